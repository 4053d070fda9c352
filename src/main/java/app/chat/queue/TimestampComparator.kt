/*
 * Orders messages by messageTimeStamp, ascending. sortedWith is stable, so messages with equal
 * stamps keep their order.
 */
package app.chat.queue

import gochat.thai.app.data.entity.realm.MessageContent

internal class TimestampComparator : Comparator<MessageContent> {
    override fun compare(a: MessageContent, b: MessageContent): Int {
        return compareValues(a.messageTimeStamp, b.messageTimeStamp)
    }
}
