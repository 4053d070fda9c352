/*
 * Returns true when there is no room, for a group chat the user belongs to, or for any private
 * chat.
 */
package app.message

import gochat.thai.app.data.entity.realm.Room

class RoomFetchPredicate(private val room: Room?) : Function1<Unit, Boolean> {
    override fun invoke(unit: Unit): Boolean {
        val room = this.room
        return room == null || room.isMeMember && room.isGroupChat || room.isPrivateChat
    }
}
