/*
 * Saves one message under the current session, then watches the repository's LiveData result as a
 * flow and turns each emitted list into a reply preview. The collector keeps the view model so it
 * can read the room's session id and post ShowMessageDraftInRoom back through onRoomEvent. A
 * LiveData-backed flow never completes by itself, so showDraftMessage suspends until its coroutine
 * is cancelled.
 */
package gochat.thai.app.presentation.chatroom

import androidx.lifecycle.asFlow
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Sticker
import io.realm.RealmList
import kotlinx.coroutines.flow.FlowCollector
import enums.ContentType
import androidx.lifecycle.LiveData

/**
 * The cast throws if saveMessages returns anything other than LiveData.
 */
suspend fun ChatRoomViewModel.showDraftMessage(content: MessageContent) {
    (messageRepo.saveMessages(getSessionIdOrEmpty(), mutableListOf(content)) as LiveData<List<MessageContent>>).asFlow()
        .collect(DraftMessageCollector(this))
}

private class DraftMessageCollector(
    private val viewModel: ChatRoomViewModel
) : FlowCollector<List<MessageContent>> {
    /**
     * Only the last message of each emission is used, and an empty list emits nothing.
     */
    override suspend fun emit(value: List<MessageContent>) {
        value.lastOrNull()?.let { lastMessage ->
            val sessionId = viewModel.room?.sessionId ?: ""
            val messageIdRM = lastMessage.replyMessageId
            val replyMessage = lastMessage.replyContent
            val displayName = lastMessage.displayName ?: ""
            val senderId = lastMessage.getSenderId() ?: ""
            val replyMessageToDisplay =
                MessageContent().apply {
                    this.sessionId = sessionId
                    messageId = messageIdRM ?: ""
                    this.displayName = displayName
                    setSenderId(senderId)
                    if (replyMessage != null) {
                        sender = replyMessage.sender
                        content = replyMessage.replyContent ?: ""
                        contentType = replyMessage.contentType
                        media = RealmList(replyMessage.media)
                        mentions = replyMessage.mentions
                        replyMediaId = replyMessage.mediaId
                        // The sticker is rebuilt from its id, package and path rather than reusing
                        // the reply's own object.
                        sticker = replyMessage.sticker?.let { Sticker(stickerId = it.stickerId, packageId = it.packageId, pathFile = it.pathFile) }
                        call = replyMessage.call
                    }
                }
            // The reply preview is only shown when the replied message has a sender name
            // and either text or a missing media/file source.
            val hasSenderName = !lastMessage.replyContent?.sender?.userDisplayName.isNullOrEmpty()
            val textIsSet =
                hasSenderName && !lastMessage.replyContent?.replyContent.isNullOrEmpty()
            val isMediaEmpty =
                lastMessage.replyContent?.media?.imageMedium.isNullOrEmpty() && hasSenderName
            val isFileEmpty =
                lastMessage.replyContent?.media?.fileSource.isNullOrEmpty() && hasSenderName
            val isUnsent = lastMessage.replyContent?.contentType != ContentType.UNSENT
            val isNotDeleted = lastMessage.replyContent?.isDelete != true
            // Example: a reply whose sender is named, with no text but with both an image and a
            // file source, gives false for all three checks, so no event is sent. If replyContent
            // is null, hasSenderName is false, so nothing is sent either.
            if (isUnsent && isNotDeleted && (textIsSet || isMediaEmpty || isFileEmpty)) {
                viewModel.onRoomEvent(
                    ChatRoomEffect2.ShowMessageDraftInRoom(
                        replyMessage = replyMessageToDisplay,
                        mediaId = lastMessage.replyMediaId
                    )
                )
            }
        }
    }
}
