/*
 * Predicate that matches a message when its messageId equals the given id exactly.
 */
package app.message.paging

import gochat.thai.app.data.entity.realm.MessageContent

class MessageIdMatcher(
    private val messageId : String
) : Function1<MessageContent, Boolean> {
    override fun invoke(content: MessageContent): Boolean {
        return content.messageId == messageId
    }

}
