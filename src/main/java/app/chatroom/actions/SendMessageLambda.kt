package app.chatroom.actions

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.flow.collect

class SendMessageLambda(
    private val viewModel: ChatRoomViewModel,
    private val content: MessageContent
) {
    suspend operator fun invoke() {
        // Suspends until the send flow completes. The sticker update runs only after that.
        viewModel.messageRepo.sendMessage(content).asFlow().collect()

        // Only sticker messages update recent-use times. A missing sticker passes an empty id.
        if (content.contentType == enums.ContentType.STICKER) {
            viewModel.stickerRepo.updateStickerResentTimes(content.sticker?.stickerId.orEmpty())
        }
    }
}
