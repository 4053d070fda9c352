package roomutil

import app.model.cloneRoom
import gochat.thai.app.data.entity.realm.Room

/**
 * Detached copies of a room for the screens and dialogs that keep or serialize it, so they never
 * hold the stored instance (a group's copy drops its member list, as [cloneRoom] does).
 */
object RoomMapper {
    /** The group room the chat screen hands out. */
    fun toGroupRoom(room: Room): Room = room.cloneRoom()

    /** The room passed to the album dialog as its "key_room" argument. */
    fun toRoomData(room: Room): Room = room.cloneRoom()

    /** The room a new note is created in, passed to the create screen as its "extra_room". */
    @JvmStatic
    fun toModel(room: Room): Room = room.cloneRoom()
}
