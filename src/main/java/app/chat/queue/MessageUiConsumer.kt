/*
 * Hands a mapped batch to the room listener after dropping disappearing messages whose delay has
 * run out. For socket batches it then reports a read time for the first message not sent by the
 * current user.
 */
package app.chat.queue

import io.reactivex.functions.Consumer

import app.message.paging.DestructTimerManager
import enums.ChatType2
import gochat.thai.app.data.entity.realm.MessageContent
import unnamed.PrefMatcher
import timber.log.Timber

class MessageUiConsumer(
    private val processor: MessageUpdateDispatcher
) : Consumer<MessageBuffer> {
    /**
     * Drops disappearing messages whose destruct time has passed. The original messageUnsent
     * map is passed on unfiltered.
     */
    override fun accept(value: MessageBuffer) {
        val filteredMessages = ArrayList<MessageContent>()
        val messages = value.messages
        for (msg in messages) {
            if (msg.isMessageDisappear() && (DestructTimerManager.computeDelay(msg) <= 0)) continue
            filteredMessages.add(msg)
        }

        val cleanMessages = filteredMessages.toMutableList()
        val fromType = value.fromType
        val safeBuffer = MessageBuffer(cleanMessages, value.messageUnsent, fromType)

        processor.listener.onMessageUpdate(safeBuffer)

        // The read check uses the unfiltered messages, so an expired message can still be the one
        // reported as read.
        val firstOther = messages.firstOrNull { !it.isMe() }
        val isSocket = fromType == ChatType2.SOCKET
        val hasMessages = messages.isNotEmpty()
        val senderId = firstOther?.getSenderId()
        val isMe = PrefMatcher.isStoredValue(senderId)

        if (isSocket && hasMessages && !isMe) {
            val msgId = firstOther?.messageId
            val time = firstOther?.createTimeStr
            // No read report is sent when that message has no creation time. A missing message id
            // is sent as an empty string.
            if (!time.isNullOrEmpty()) {
                Timber.d("update: onMessageSendRead readTime = $time msgId = $msgId")
                processor.listener.onMessageSendRead(time, msgId ?: "")
            }
        }
    }
}
