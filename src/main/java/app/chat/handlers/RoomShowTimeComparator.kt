/*
 * Orders rooms by showTime, newest first, because the arguments are swapped. A room with a null
 * showTime sorts last.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room
import java.util.Comparator

class RoomShowTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        val l1: Long? = (o1 as Room).showTime?.time
        val l2: Long? = (o as Room).showTime?.time
        return compareValues(l1, l2)
    }
}
