/*
 * Reacts to a cached refresh resource in a fixed order. It sets the adapter's fully-loaded flag
 * from the result, with a null result counting as false, then ends the search state, then replaces
 * the shown list with items built from the result. Other statuses are ignored.
 */
package app.contacts.friends

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Handles the cached refresh result. */
class FriendsCachedRefreshHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        if (it.status == Resource.ResourceStatus.CACHED) {
            val result = it.data as FriendsListResult?
            fragment.apply {
                adapter.allLoaded = (it.data as FriendsListResult?)?.isEndLoadOfTable ?: false
                adapter.endSearch()
                val contactsListItems = ContactListBuilder.buildContactList(result)
                updateList(contactsListItems, true)
            }
        }
    }
}
