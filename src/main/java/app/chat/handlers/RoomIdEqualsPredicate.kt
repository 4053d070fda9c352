/*
 * Matches a room whose id equals the given room's id; RoomUpdateListener passes it to removeIf.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room

class RoomIdEqualsPredicate(private val room: Room) : (Room) -> Boolean {
    override fun invoke(it: Room): Boolean = it.id == room.id
}
