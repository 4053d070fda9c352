@file:JvmName("ChatUtilsKt")
@file:JvmMultifileClass

package app.callback

import gochat.thai.app.data.entity.realm.Room

/**
 * Display order of a room list: pinned rooms first, then the rest; within each group the newest
 * showTime comes first. Returns a new list.
 */
fun List<Room>.sortRoomsPinnedFirst(): ArrayList<Room> {
    val newestFirst = RoomShowTimeDescComparator<Room>()
    val pinned = filter { it.isPin == true }.sortedWith(newestFirst)
    val others = filter { it.isPin != true }.sortedWith(newestFirst)
    return ArrayList(pinned + others)
}

fun sortRoomsByPin(rooms: List<Room>): List<Room> = rooms.sortRoomsPinnedFirst()
