/*
 * Orders rooms by display name, ignoring case by lowercasing with the root locale. An argument
 * that is not a Room throws ClassCastException.
 */
package app.callback

import gochat.thai.app.data.entity.realm.Room
import java.util.Locale

class RoomDisplayNameComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o1 as Room).getDisplayRoom().lowercase(Locale.ROOT), (o2 as Room).getDisplayRoom().lowercase(
                Locale.ROOT
            )
        )
    }
}
