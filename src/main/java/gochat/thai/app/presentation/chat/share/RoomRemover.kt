/*
 * Drops a deselected room from the selected-members adapter, refreshes the room list and scrolls
 * to its end.
 */
package gochat.thai.app.presentation.chat.share

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel.RoomSelection

class RoomRemover(private val activity: ShareMessagesActivity) : Function1<RoomSelection, Unit> {
    override fun invoke(selection: RoomSelection) {
        // With no adapter set yet, nothing runs, not even the refresh or scroll.
        val adapter = activity.viewModel.roomListAdapter ?: return
        val room = selection.room
        // Rooms match by sessionId; indexOfFirst gives -1 when none match, which skips the removal
        // but still refreshes and scrolls.
        val index = adapter.members.indexOfFirst { it.sessionId == room.sessionId }

        if (index >= 0) {
            adapter.members.removeAt(index)
            adapter.notifyItemRemoved(index)
        }

        activity.refreshRoomList()
        activity.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }
}
