/*
 * Sorts rooms with the newest showTime first, counting pinned rooms as time 0, so they follow
 * dated unpinned rooms. Rooms with a null time sort last.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room
import java.util.Comparator

class RoomPinTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val l2: Long? =
            if ((o as Room).isPin == false) o.showTime?.time else 0L

        val l1: Long? =
            if ((o1 as Room).isPin == false) o1.showTime?.time else 0L

        return compareValues(l1, l2)

    }
}
