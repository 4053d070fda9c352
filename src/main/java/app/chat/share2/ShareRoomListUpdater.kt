/*
 * Rebuilds the share dialog's room list from a loaded resource. The rooms are filtered, sorted by
 * pin and wrapped as selections with true, and one entry with no room and false is added at the
 * end.
 */
package app.chat.share2

import app.callback.filterValidRooms
import app.callback.sortRoomsByPin
import app.chat.RoomSelection
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import java.util.ArrayList

class ShareRoomListUpdater(
    private val dialog: ShareWithContactDialog
) : (Any) -> Unit {
    override fun invoke(msResult: Any) {
        val resource: Resource<List<Room>> = msResult as Resource<List<Room>>

        val rooms: List<Room> = sortRoomsByPin(filterValidRooms(resource.data))

        // For example, three valid rooms give four entries, and the last of them has no room.
        val roomSelections = ArrayList<RoomSelection>()
        for (room in rooms) {
            roomSelections.add(RoomSelection(room, true))
        }
        // trailing entry without a room
        roomSelections.add(RoomSelection(null, false))
        // If the adapter is not set yet, the built list is dropped and nothing is shown.
        val adapter: ShareContactAdapter? = this.dialog.viewModel.roomAdapter
        if (adapter != null) {
            val items = adapter.items
            items.clear()
            // The adapter's own list is refilled in place, then the whole data set is refreshed.
            items.addAll(roomSelections)
            adapter.notifyDataSetChanged()
        }
    }
}
