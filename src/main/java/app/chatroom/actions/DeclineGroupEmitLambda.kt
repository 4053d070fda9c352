/*
 * Emits Unit to the view model's close-screen event; emit suspends, so invoke needs a coroutine.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class DeclineGroupEmitLambda(private val viewModel: ChatRoomViewModel) {
    suspend operator fun invoke() {
        viewModel.closeScreenEvent.emit(Unit)
    }
}
