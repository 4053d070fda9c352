/*
 * Orders messages newest first by comparing o2's timestamp against o1's, a descending sort.
 */
package unnamed

import gochat.thai.app.data.entity.realm.MessageContent

class MessageTimeComparator : Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        return (o2.messageTimeStamp).compareTo(o1.messageTimeStamp)
    }
}
