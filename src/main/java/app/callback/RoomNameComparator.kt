/*
 * Sorts rooms alphabetically by their root-locale lowercased display name. Both arguments must be
 * Room instances.
 */
package app.callback

import gochat.thai.app.data.entity.realm.Room
import java.util.Locale

class RoomNameComparator<T>: Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return compareValues(
            (o1 as Room).getDisplayRoom().lowercase(Locale.ROOT),
            (o2 as Room).getDisplayRoom().lowercase(Locale.ROOT))
    }
}
