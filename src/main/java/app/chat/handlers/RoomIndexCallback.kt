package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room

/**
 * Forwards a room and its position to the adapter's room callback.
 */
class RoomIndexCallback(
    private val adapter: ChatListAdapter,
    private val position: Int
) : (Room) -> Unit {
    /**
     * The position is fixed when this callback is built. Nothing happens while onRoomClick is
     * null.
     */
    override fun invoke(room: Room) {
        adapter.onRoomClick?.invoke(room, position)
    }
}
