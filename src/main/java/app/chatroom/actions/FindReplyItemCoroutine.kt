/*
 * Suspending block that emits a single Unit into the view model's replyItemFlow to signal that
 * flow's collectors.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class FindReplyItemCoroutine(
    private val viewModel: ChatRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.replyItemFlow.emit(Unit)
    }
}
