/*
 * Clears the removed user's selected flag, updates that user in the contacts adapter, and
 * refreshes the activity's selection; the index is ignored.
 */
package app.clicks

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity

class MemberDeselectHandler(private val activity: NewGroupActivity) : (User, Int) -> Unit {

    override fun invoke(user: User, index: Int) {
        user.isSelected = false

        activity.viewModel.contactsAdapter?.updateSelectedUser(user)

        activity.updateSelection()
    }
}
