@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package chatstate

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The other user of a one-to-one room changed (name, avatar, friendship, block): the screen
 * redraws the room's state (its private-chat permission step), launched in the view model's scope.
 */
fun UserInfoUpdatedTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.privateChatPermission.emit(Unit)
}
