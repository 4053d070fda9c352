/*
 * Coroutine block that emits false on the view model's dialogLoadingState; the scope argument it
 * receives is not used.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class HideDialogLoadingCoroutine(private val viewModel: ChatRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogLoadingState.emit(false)
    }
}
