/*
 * Connects contact-list events to the official-account fragment: refresh and next-page requests
 * push values into the view model's triggers, and empty-state events toggle the fragment's empty
 * view. The remaining events do nothing.
 */
package app.officialaccount.callbacks

import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.home.HomeActivity

class OfficialAccountListListener(val fragment: OfficialAccountFragment) : OnContactsListListener {
    override fun onRefreshFavorite() {}

    override fun onRefreshAllContacts() {
        // A full refresh goes through loadMoreTrigger rather than a separate refresh trigger.
        fragment.officialViewModel.loadMoreTrigger.value = Unit
    }

    override fun onRefreshUserContacts() {}

    override fun onRefreshRoomContacts() {}

    override fun onRefreshPendingGroup() {}

    override fun onUpdateContactSuccess() {
        val activity = fragment.activity
        // Progress is dismissed only when the host is a HomeActivity.
        if (activity is HomeActivity)
            activity.dismissProgress()
    }

    override fun onLoadNextPage(contactsCover: IContactsItemCover) {
        val user = contactsCover.contactsUser
        if (user != null) {
            // The adapter enters its search state before the request; the CACHED handlers call
            // endSearch once the result arrives. A cover without a user sends nothing.
            fragment.adapter.beginSearch()
            fragment.officialViewModel.userTrigger.value = user
        }
    }

    override fun onContactEmpty() {
        fragment.setEmptyVisible(true)
    }

    override fun onClearSearch() {}

    override fun onEndScrolling() {}

    override fun onHideEmptyView() {
        fragment.setEmptyVisible(false)
    }

    override fun onLastItemVisibleInScreen(position: Int) {

    }
}
