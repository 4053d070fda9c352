/*
 * A suspend function object that emits one Unit on the view model's dismissFlow when run; the
 * scope argument is unused.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class ChatRoomDismissCoroutine(private val viewModel: ChatRoomViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dismissFlow.emit(Unit)
    }
}
