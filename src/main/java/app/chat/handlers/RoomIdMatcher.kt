/*
 * Predicate that is true for any room whose id equals the target room's id.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room

class RoomIdMatcher(val targetRoom: Room) : (Room) -> Boolean {
    override fun invoke(room: Room): Boolean {
        return room.id == targetRoom.id
    }
}
