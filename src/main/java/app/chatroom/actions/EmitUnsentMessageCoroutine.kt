/*
 * Coroutine block that signals the view model's unsentMessagesEvent by emitting Unit; the scope
 * argument it receives is not used.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class EmitUnsentMessageCoroutine(private val viewModel: ChatRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unsentMessagesEvent.emit(Unit)
    }
}
