/*
 * Sends a message and, when the message is a sticker, then updates that sticker's resent times.
 */
package app.chatroom.actions

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class SendMessageLambda(
    private val viewModel: ChatRoomViewModel,
    private val content: MessageContent
) {
    suspend operator fun invoke() {
        // first suspends until the first resource that is not loading, then stops collecting, so
        // success and failure both go on below.
        viewModel.messageRepo.sendMessage(content).asFlow().first { (it as Resource<*>).status != Resource.ResourceStatus.LOADING }

        if (content.contentType == enums.ContentType.STICKER) {
            viewModel.stickerRepo.updateStickerResentTimes(content.sticker?.stickerId.orEmpty())
        }
    }
}
