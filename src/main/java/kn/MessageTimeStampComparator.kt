package kn

import gochat.thai.app.data.entity.realm.MessageContent
import java.util.Comparator

class MessageTimeStampComparator : Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        // Ascending by messageTimeStamp. A null stamp sorts first.
        return compareValues(o1.messageTimeStamp, o2.messageTimeStamp)
    }

}
