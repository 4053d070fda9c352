/*
 * Links the adapter's list events to the group fragment and its view model. Loading a next page
 * starts the adapter's search and pushes the item's room into roomSelectTrigger. A refresh sets
 * refreshTrigger, and the empty callbacks toggle the fragment's empty view. The remaining
 * callbacks do nothing.
 */
package app.contacts.group

import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import gochat.thai.app.presentation.home.HomeActivity

class GroupListListener(private val fragment: GroupFragment) :
    OnContactsListListener {

    override fun onLoadNextPage(data: IContactsItemCover) {
        // Items without a room start no search.
        data.contactsRoom?.let { room ->
            fragment.adapter.beginSearch()
            fragment.viewModel.roomSelectTrigger.setValue(room)
        }
    }

    override fun onClearSearch() {}
    override fun onLastItemVisibleInScreen(position: Int) {}
    override fun onEndScrolling() {}
    override fun onHideEmptyView() {
        fragment.setEmptyState(false)
    }

    override fun onContactEmpty() {
        fragment.setEmptyState(true)
    }

    override fun onRefreshAllContacts() {
        fragment.viewModel.refreshTrigger.setValue(Unit)
    }

    override fun onUpdateContactSuccess() {
        val act = fragment.activity
        // Progress is dismissed only when the host activity is a HomeActivity.
        if (act != null && act is HomeActivity) {
            act.dismissProgress()
        }
    }

    override fun onRefreshUserContacts() {}
    override fun onRefreshRoomContacts() {}
    override fun onRefreshFavorite() {}
    override fun onRefreshPendingGroup() {}
}
