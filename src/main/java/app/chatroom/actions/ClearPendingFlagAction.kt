/*
 * Zero-argument callback that clears the chat room view model's isBusy flag when invoked.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ClearPendingFlagAction(
    private val fragment: ChatRoomFragment
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.isBusy = false
    }
}
