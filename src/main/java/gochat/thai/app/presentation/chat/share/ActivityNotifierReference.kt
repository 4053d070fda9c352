package gochat.thai.app.presentation.chat.share

import databinding.ActivityShareMessagesBinding
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel.Notifier

class ActivityNotifierReference(
    private val activity: ShareMessagesActivity
) : Function1<Notifier, Unit> {

    override fun invoke(p1: Notifier) {
        // Does nothing until the view model holds a selected-room adapter.
        val adapter = activity.viewModel.selectedRoomAdapter ?: return
        adapter.addRoom(p1.room)
        activity.updateSelectedRooms()
        val binding: ActivityShareMessagesBinding = activity.binding
        // The index passed is itemCount - 1, so with one room it is 0.
        binding.selectedRoomList.q0(adapter.itemCount - 1)
    }
}
