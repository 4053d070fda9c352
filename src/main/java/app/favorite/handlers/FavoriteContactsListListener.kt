/*
 * Drives the favorite screen's fragment from contact-list events. It shows or hides the empty
 * view, advances paging and clears the host's progress indicator. Eight of the twelve callbacks
 * are empty, so those events change nothing on this screen.
 */
package app.favorite.handlers

import app.contacts4.loadNextPage
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsListListener
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.home.HomeActivity

class FavoriteContactsListListener(
    val fragment: FavoriteFragment,
) : OnContactsListListener {

    override fun onClearSearch() {}

    override fun onContactEmpty() {
        fragment.setEmptyViewVisible(true)
    }

    override fun onEndScrolling() {}

    override fun onHideEmptyView() {
        fragment.setEmptyViewVisible(false)
    }

    override fun onLastItemVisibleInScreen(position: Int) {}

    /**
     * Asks the adapter for its next page first, then pushes the item's user and room together as
     * one pair into roomUserTrigger.
     */
    override fun onLoadNextPage(data: IContactsItemCover) {
        val user = data.contactsUser
        val room = data.contactsRoom

        fragment.adapter.loadNextPage()
        fragment.favoriteViewModel.roomUserTrigger.value = Pair(user, room)
    }

    override fun onRefreshAllContacts() {}

    override fun onRefreshFavorite() {}

    override fun onRefreshPendingGroup() {}

    override fun onRefreshRoomContacts() {}

    override fun onRefreshUserContacts() {}

    override fun onUpdateContactSuccess() {
        // A fragment that is no longer attached has no activity, so nothing happens. The progress
        // indicator is dismissed only when the host is a HomeActivity.
        val activity = fragment.activity ?: return
        if (activity is HomeActivity) activity.dismissProgress()
    }
}
