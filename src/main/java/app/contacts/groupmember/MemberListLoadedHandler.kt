/*
 * Handles the arrival of search results in GroupMemberSelectorActivity. It stops any refresh
 * spinner and turns off pull-to-refresh, then installs a new ContactsAdapter over the results. A
 * null list is treated as an empty one. Empty groups are collapsed only when there is at least one
 * result. Finally, UserSelectionHandler is attached as the adapter's selection callback.
 */
package app.contacts.groupmember

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.member.GroupMemberSelectorActivity
import app.clicks.ContactsAdapter
import app.chat.SearchUserResult

class MemberListLoadedHandler(private val activity: GroupMemberSelectorActivity) : Function1<List<SearchUserResult>?, Unit> {
    override fun invoke(p1: List<SearchUserResult>?) {
        activity.run {
            binding.run {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.setRefreshing(false)
                }

                refreshLayout.setEnabled(false)

                // The adapter is recreated on every load, so any selection callback must be
                // attached again afterwards, which happens below.
                viewModel.dataSource = ContactsAdapter(activity, (p1 ?: mutableListOf()) as MutableList<SearchUserResult>)
                recyclerProducts.adapter = viewModel.dataSource

                hideEmptyPlaceholder()

                if (p1?.isNotEmpty() == true)  {
                    viewModel.dataSource?.collapseEmptyGroups()
                }

                viewModel.dataSource?.onSelectionChanged = UserSelectionHandler(activity)
            }
        }
    }
}
