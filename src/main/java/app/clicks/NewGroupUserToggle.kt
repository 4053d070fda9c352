/*
 * Adds a checked user to the selection adapter or removes an unchecked one, then refreshes the
 * screen. After an add it scrolls the search list to the adapter's last position. It does nothing
 * while no selection adapter is set.
 */
package app.clicks

import app.databinding.SearchRefreshAltBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity

class NewGroupUserToggle(val activity: NewGroupActivity) : (User, Boolean) -> Unit {
    override fun invoke(user: User, isSelected: Boolean) {
        val viewModel = activity.viewModel
        val adapter = viewModel.selectionAdapter ?: return
        if (isSelected) {
            adapter.addMember(user)
        } else {
            adapter.removeMember(user)
        }
        activity.updateSelection()
        if (isSelected) {
            val binding = activity.binding as SearchRefreshAltBinding
            binding.recyclerSearch.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }
}
