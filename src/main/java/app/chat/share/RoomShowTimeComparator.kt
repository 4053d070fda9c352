package app.chat.share

import gochat.thai.app.data.entity.realm.Room
import java.util.Comparator

// Orders rooms by show time in descending order.
class RoomShowTimeComparator : Comparator<Room> {
    override fun compare(room1: Room, room2: Room): Int {
        // The arguments are swapped so the newest comes first. A null show time sorts last.
        return compareValues(
            room2.showTime,
            room1.showTime
        )
    }
}
