/*
 * Locale.ROOT keeps the order independent of the device language; null group names sort first
 * because compareValues ranks null lowest.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import java.util.Comparator
import java.util.Locale

// Orders rooms by group name, ignoring case.
class RoomGroupNameComparator : Comparator<Room> {
    override fun compare(room1: Room, room2: Room): Int {
        return compareValues(
            room1.groupName?.lowercase(Locale.ROOT),
            room2.groupName?.lowercase(Locale.ROOT)
        )
    }
}
