/*
 * Mirrors a selection toggle into the member strip: a selected user is added to friendAdapter and
 * a deselected one removed, then the selection UI is refreshed. Nothing happens while
 * friendAdapter is null.
 */
package groupinvitation

import app.databinding.ListScreenBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity

class UserSelectionHandler(private val activity: GroupInvitationActivity) : Function2<Any?, Any?, Unit> {
    override fun invoke(it: Any?, i: Any?) {
        val item = it as User
        // The second argument must be a Boolean selection flag.
        val isSelected = i as Boolean
        val adapter = activity.viewModel.friendAdapter ?: return

        if (isSelected) {
            adapter.addMember(item)
            activity.updateSelectionUi()
            // Scroll to the newly added member
            val binding = activity.binding as ListScreenBinding
            // The target position is itemCount - 1; for example, with three members it scrolls to
            // index 2.
            binding.searchRecycler.smoothScrollToPosition(adapter.itemCount - 1)
        } else {
            adapter.removeMember(item)
            activity.updateSelectionUi()
        }
    }
}
