/*
 * Clears the selection flag on a removed user, passes that user to the group adapter and refreshes
 * the selection UI; the second argument is ignored.
 */
package groupinvitation

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity

class UserRemovedHandler(private val activity: GroupInvitationActivity) : Function2<Any?, Any?, Unit> {
    override fun invoke(it: Any?, i: Any?) {
        val item = it as User
        item.isSelected = false
        activity.viewModel.groupAdapter?.updateSelectedUser(item)
        activity.updateSelectionUi()
    }
}
