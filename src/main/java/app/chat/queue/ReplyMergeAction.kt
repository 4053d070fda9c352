/*
 * Called with the loaded replies. It removes the messages that point at an unresolved reply id,
 * adds the loaded list, sorts by timestamp and dispatches success.
 */
package app.chat.queue

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.IMessageMapping

internal class ReplyMergeAction(
    private val newMessages: List<MessageContent>,
    private val messages: MutableList<MessageContent>,
    private val manager: MessageMappingManager,
    private val sessionId: String,
    private val mapping: IMessageMapping
) : (List<MessageContent>) -> Unit {
    override fun invoke(messageReplyList: List<MessageContent>) {
        val replyIds = newMessages
            .map { it.replyMessageId }

        // Removal matches by reply id, so any message sharing a reply id with an unresolved one is
        // dropped as well.
        messages.removeIf(ReplyIdPredicate(replyIds))
        messages.addAll(messageReplyList)

        val finalMessages = messages.sortedWith(TimestampComparator()).toMutableList()
        manager.dispatchMappingSuccess(mapping, sessionId, finalMessages)
    }
}
