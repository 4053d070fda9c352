/*
 * Handles loaded contacts: it stops and disables pull-to-refresh, installs a new ContactsAdapter
 * on the list, hides search results and collapses empty groups when there are contacts. If
 * selectedUser is set, it marks that user selected and reports it once through
 * NewGroupUserToggleAlt, then switches the listener to NewGroupUserToggle for later changes.
 */
package app.clicks

import app.chat.SearchUserResult
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.NewGroupActivity

class MemberListLoadedHandler(private val activity: NewGroupActivity) : (List<SearchUserResult>) -> Unit {

    override fun invoke(contacts: List<SearchUserResult>) {
        /** Contacts loaded, close progress and display contacts list */
        val binding = activity.binding
        if (binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = false

        // Pull-to-refresh stays disabled after this load.
        binding.refreshLayout.isEnabled = false
        activity.viewModel.run {
            contactsAdapter = ContactsAdapter(activity, contacts.toMutableList())
            binding.recyclerProducts.adapter = contactsAdapter

            activity.hideSearchResults()
            if (contacts.isNotEmpty())
                contactsAdapter?.collapseEmptyGroups()

            /** Handle selection result */
            contactsAdapter?.apply {
                onSelectionChanged = NewGroupUserToggleAlt(activity)

                selectedUser?.apply {
                    isSelected = true
                    updateSelectedUserInGroups(this, null)
                    // Passing isSelected, which was just set to true, reports the user as
                    // selected.
                    onSelectionChanged?.invoke(this, this.isSelected)

                    /** Enable user selection */
                    onSelectionChanged = NewGroupUserToggle(activity)
                }
            }
        }
    }
}
