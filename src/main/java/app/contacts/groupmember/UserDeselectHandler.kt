/*
 * Deselects a user. The flag is cleared first so the adapter receives the updated state, and then
 * the activity refreshes its selection state.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity

class UserDeselectHandler(private val activity: GroupMemberSelectorActivity) : Function2<User, Int, Unit> {
    override fun invoke(data: User, position: Int) {
        data.isSelected = false

        activity.run {
            viewModel.dataSource?.updateSelectedUser(data)
            updateSelectionState()
        }
    }
}
