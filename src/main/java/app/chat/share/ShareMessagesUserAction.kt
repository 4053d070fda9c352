package app.chat.share

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.chat.share.ShareMessagesFragment
import gochat.thai.app.presentation.chat.share.ShareMessagesShareViewModel
import room.getRoomsByUserIds

/**
 * A friend ticked or unticked in the share screen's friends tab: the friend's id joins or leaves
 * the view model's selected members, and the rooms of the selected members are posted again as
 * selected (as FriendsFlowCollector does when the list loads). A user with an empty id is ignored.
 */
class ShareMessagesUserAction(val fragment: ShareMessagesFragment) : (User, Boolean) -> Unit {
    override fun invoke(user: User, isSelected: Boolean) {
        val viewModel = fragment.viewModel
        val id = user.id.takeIf { it.isNotEmpty() } ?: return
        if (isSelected) {
            if (id !in viewModel.selectedMemberIds) viewModel.selectedMemberIds.add(id)
        } else {
            viewModel.selectedMemberIds.remove(id)
            // The unticked friend's rooms leave the picked set (the rooms posted below are the other ticked friends').
            viewModel.roomListAdapter?.members?.filter { it.userInfo?.id == id }
                ?.forEach { viewModel.roomDeselectedLiveData.value = ShareMessagesShareViewModel.RoomSelection(it, fragment.type) }
        }
        viewModel.roomRepo.getRoomsByUserIds(viewModel.selectedMemberIds)
            .observe(viewModel.lifecycleOwner, SelectedRoomsCollector(viewModel))
    }
}
