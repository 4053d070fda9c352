/*
 * Same id comparison as RoomIdEqualsPredicate, used by RoomUpdateListener's removeIf on the insert
 * path for lists under 100 rooms.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room

class RoomIdMatchPredicate(private val room: Room) : (Room) -> Boolean {
    override fun invoke(it: Room): Boolean = it.id == room.id
}
