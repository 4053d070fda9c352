package app.callback

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

/**
 * The rooms the pickers (share, invite) list: rooms not deleted, not hidden and not of a deleted
 * group. A null list gives an empty one.
 */
@JvmName("filterValidRoomsOf")
fun List<Room>?.filterValidRooms(): List<Room> =
    orEmpty().filter { it.isDeleted != true && it.isHidden != true && it.groupDeletedTime == null }

fun filterValidRooms(rooms: List<Room>?): List<Room> = rooms.filterValidRooms()
