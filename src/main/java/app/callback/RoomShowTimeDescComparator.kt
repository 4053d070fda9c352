/*
 * Descending show-time order: o2 is compared against o1, so larger values come first.
 */
package app.callback

import gochat.thai.app.data.entity.realm.Room

class RoomShowTimeDescComparator<T>: Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues((o2 as Room).showTime, (o1 as Room).showTime)
    }
}
