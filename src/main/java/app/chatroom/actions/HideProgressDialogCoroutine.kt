/*
 * Coroutine block that emits Unit on the view model's progressDialogState; the scope argument it
 * receives is not used.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class HideProgressDialogCoroutine(private val viewModel: ChatRoomViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressDialogState.emit(Unit)
    }
}
