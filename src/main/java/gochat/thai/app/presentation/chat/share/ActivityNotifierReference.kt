/*
 * Callback for a RoomSelection that adds its room to the activity's room list adapter, refreshes
 * the selected rooms and scrolls to the last item; it returns early without an adapter.
 */
package gochat.thai.app.presentation.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel.RoomSelection
import app.databinding.SearchTabsBinding

class ActivityNotifierReference(
    private val activity: ShareMessagesActivity
) : Function1<RoomSelection, Unit> {

    override fun invoke(p1: RoomSelection) {
        val adapter = activity.viewModel.roomListAdapter ?: return
        adapter.addMember(p1.room)
        activity.updateSelectedRooms()
        val binding: SearchTabsBinding = activity.binding
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    }
}
