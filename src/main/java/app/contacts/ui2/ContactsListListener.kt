/*
 * Bridges contacts list events to the fragment. Success notifies the home activity, search clears,
 * empty-state events toggle the empty view, and next-page requests go to the adapter; the
 * remaining scroll and refresh callbacks do nothing.
 */
package app.contacts.ui2

import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener

class ContactsListListener(private val fragment: ContactsFragment) : OnContactsListListener {
    override fun onUpdateContactSuccess() {
        ContactsFragment.notifyHomeActivity(fragment)
    }


    override fun onClearSearch() {
        fragment.clearSearch()
    }

    override fun onContactEmpty() {
        fragment.setEmptyViewVisible(true)
    }

    override fun onHideEmptyView() {
        fragment.setEmptyViewVisible(false)
    }

    override fun onRefreshAllContacts() {
        val adapter = fragment.adapter
        // The group request fires at most once per view model. It is skipped when the adapter has
        // everything loaded, and hasLoaded is set before the trigger, so repeated refreshes do
        // nothing.
        if (!adapter.allLoaded) {
            val viewModel = fragment.viewModel
            if (!viewModel.hasLoaded) {
                viewModel.hasLoaded = true
                viewModel.groupRequests.value = Unit
            }
        }
    }


    override fun onLoadNextPage(data: IContactsItemCover) {
        fragment.adapter.loadMore()
    }

    override fun onLastItemVisibleInScreen(firstVisiblePosition: Int) {

    }

    override fun onEndScrolling() {
    }

    override fun onRefreshUserContacts() {

    }

    override fun onRefreshRoomContacts() {

    }

    override fun onRefreshFavorite() {

    }

    override fun onRefreshPendingGroup() {

    }
}
