/*
 * Receives the loaded section list and installs it. It stops and disables swipe-to-refresh, builds
 * a new ContactsAdapter, stores it on the view model and attaches it to the recycler, hides the
 * empty view, and routes selection changes to a UserSelectionHandler.
 */
package groupinvitation

import app.chat.SearchUserResult
import app.clicks.ContactsAdapter
import app.databinding.ListScreenBinding
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.invitation.GroupInvitationActivity

class FriendListLoadedHandler(private val activity: GroupInvitationActivity) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val list = it as MutableList<SearchUserResult>
        val bd = activity.binding
        val binding = bd as ListScreenBinding
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.setRefreshing(false)
        }
        // Swipe-to-refresh stays disabled after the first load.
        binding.swipeRefresh.setEnabled(false)

        // Each call replaces the stored adapter, so the previous instance and its
        // onSelectionChanged handler are no longer referenced.
        activity.viewModel.groupAdapter = ContactsAdapter(activity, list)
        val adapter = activity.viewModel.groupAdapter
        binding.recycler.setAdapter(adapter)

        activity.hideEmptyView()

        // collapseEmptyGroups is called only when at least one section exists.
        if (list.isNotEmpty()) {
            activity.viewModel.groupAdapter?.collapseEmptyGroups()
        }

        activity.viewModel.groupAdapter?.onSelectionChanged = UserSelectionHandler(activity)
    }
}
