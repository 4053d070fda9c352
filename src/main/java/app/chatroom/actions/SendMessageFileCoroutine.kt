/*
 * Turns each picked media item into its own message, builds that message's chat items and saves it
 * locally. A second pass then appends each message to the view model, reports it with its items to
 * the optional state listener, and queues an upload job for the current session.
 */
package app.chatroom.actions

import app.chatroom.adapter.ChatItemFactory
import activity.observers.ChatMessageItem
import app.chat.Media
import app.ui.MessageFactory
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageStateListener
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import kotlinx.coroutines.CoroutineScope

class SendMessageFileCoroutine(
    private val fileItems: List<Media>,
    private val viewModel: ChatRoomViewModel,
    private val stateListener: ChatRoomMessageStateListener?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val messageContentMap = mutableMapOf<MessageContent, List<ChatMessageItem>>()
        for (fileItem in fileItems) {
            val messageContent = MessageFactory.createMessageContent(
                text = "",
                medias = mutableListOf(fileItem),
                destructTime = (viewModel.currentTimeMillis / 1000L).toInt(),
                sessionId = viewModel.getSessionIdOrEmpty()
            )
            messageContentMap.put(messageContent, ChatItemFactory.createItems(messageContent))
            viewModel.messageRepo.localSource.saveMessage(messageContent, true)
        }

        // mutableMapOf keeps insertion order, so messages are appended and uploaded in the order
        // the media were picked.
        for ((key, value) in messageContentMap) {
            viewModel.appendMessage(key)
            stateListener?.onMessageDummy(key, value)
            viewModel.enqueueUploadWork(key, viewModel.getSessionIdOrEmpty())
        }

    }
}
