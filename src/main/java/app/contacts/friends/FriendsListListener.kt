/*
 * Receives list callbacks for the friends tab. Most are no-ops, and the empty-state callbacks
 * toggle the fragment's empty view. A finished contact update dismisses the HomeActivity progress.
 * Paging and full refresh are requested by writing values into the view model's triggers.
 */
package app.contacts.friends

import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.home.HomeActivity

/**
 * Handles list callbacks for the friends tab.
 */
class FriendsListListener(
    val fragment: FriendsFragment
) : OnContactsListListener {

    override fun onClearSearch() {}

    override fun onEndScrolling() {}

    override fun onLastItemVisibleInScreen(position: Int) {}

    override fun onRefreshFavorite() {}

    override fun onRefreshPendingGroup() {}

    override fun onRefreshRoomContacts() {}

    override fun onRefreshUserContacts() {}

    override fun onUpdateContactSuccess() {

        if (fragment.activity != null && fragment.activity is HomeActivity) {
            (fragment.activity as HomeActivity).dismissProgress()
        }

    }

    override fun onHideEmptyView() {

        fragment.setEmptyVisible(false)
    }

    override fun onContactEmpty() {

        fragment.setEmptyVisible(true)
    }

    /**
     * The cover's user is written to userTrigger, and a cover without one starts nothing.
     * beginSearch runs first, and the cached handlers' endSearch closes it.
     */
    override fun onLoadNextPage(data: IContactsItemCover) {

        val user = data.contactsUser ?: return

        fragment.adapter.beginSearch()
        fragment.friendsViewModel.userTrigger.value = user
    }

    override fun onRefreshAllContacts() {
        fragment.friendsViewModel.refreshTrigger.value = Unit
    }
}
