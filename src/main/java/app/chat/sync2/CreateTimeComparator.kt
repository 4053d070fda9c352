package app.chat.sync2

import gochat.thai.app.data.entity.realm.MessageContent
import kotlin.comparisons.compareValues
import java.util.Comparator

class CreateTimeComparator: Comparator<MessageContent> {
    override fun compare(o1: MessageContent, o2: MessageContent): Int {
        // Compares createTime in epoch milliseconds. A missing createTime becomes a null handled
        // by compareValues (null first), not an exception.
        val time1 =   o1.createTime?.time
        val time2 =   o2.createTime?.time
        return compareValues(time1, time2)

    }

}
