package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room

/**
 * Matches rooms that are pinned.
 */
object IsPinnedRoomFilter : Function1<Room, Boolean> {
    /**
     * A null isPin counts as not pinned, the same as false.
     */
    override fun invoke(room: Room): Boolean = room.isPin == true
}
