package kn

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.util.Asserts
import java.util.Comparator

class MessageTimeStampComparator : Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        // Ascending by messageTimeStamp. Null stamps are ordered by Asserts.compareNullable.
        return Asserts.compareNullable(o1.messageTimeStamp, o2.messageTimeStamp)
    }

}
