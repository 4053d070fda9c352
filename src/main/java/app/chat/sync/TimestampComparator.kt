/*
 * Orders MessageContent ascending by messageTimeStamp; the sync listeners use it to sort added
 * messages before walking them.
 */
package app.chat.sync

import gochat.thai.app.data.entity.realm.MessageContent

class TimestampComparator : Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        return compareValues(o1.messageTimeStamp, o2.messageTimeStamp)
    }
}
