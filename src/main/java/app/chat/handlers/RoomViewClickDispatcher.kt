/*
 * Forwards a click on a room view to the adapter's onRoomAction callback, adding the item's
 * position.
 */
package app.chat.handlers

import android.view.View
import gochat.thai.app.data.entity.realm.Room

/**
 * Click callback wrapping ChatListAdapter.onRoomAction callback.
 */
class RoomViewClickDispatcher(
    private val owner: ChatListAdapter,
    private val position: Int
) : Function2<View, Room, Unit> {
    override fun invoke(v: View, room: Room) {
        // Nothing is called while the callback is null.
        owner.onRoomAction?.invoke(v, room, position)
    }
}
