/*
 * Sorts rooms by descending show time, because o2 is compared against o1.
 */
package app.callback

import gochat.thai.app.data.entity.realm.Room

class RoomShowTimeComparator<T> : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as Room).showTime, (o1 as Room).showTime)
    }
}
