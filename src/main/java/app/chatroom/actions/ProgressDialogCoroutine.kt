/*
 * Emits one Unit on the view model's progress events to ask for a progress dialog.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

class ProgressDialogCoroutine(private val viewModel: ChatRoomViewModel) {
    suspend fun showProgressDialog() {
        viewModel.progressEvents.emit(Unit)
    }
}
