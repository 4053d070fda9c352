/*
 * Matches messages whose reply id appears in the given list. The merge step uses it to remove them
 * before adding the loaded replacements.
 */
package app.chat.queue

import gochat.thai.app.data.entity.realm.MessageContent

internal class ReplyIdPredicate(
    private val replyIds: List<String>
) : (MessageContent) -> Boolean {
    override fun invoke(it: MessageContent): Boolean {
        return replyIds.contains(it.replyMessageId)
    }
}
