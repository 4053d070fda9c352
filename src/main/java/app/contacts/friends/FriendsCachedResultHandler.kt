/*
 * Reacts to a cached resource by ending the adapter's search state, then setting the fully-loaded
 * flag from the result and rebuilding the list, which replaces the current items. A null result is
 * still passed to the builder and sets the flag to false.
 */
package app.contacts.friends

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Rebuilds the friends list from a cached result. */
class FriendsCachedResultHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        if (it.status == Resource.ResourceStatus.CACHED) {
            fragment.apply {
                adapter.endSearch()
                val result = it.data as FriendsListResult?
                adapter.allLoaded = result?.isEndLoadOfTable ?: false
                val itemList = ContactListBuilder.buildContactList(
                    result,
                )
                updateList(itemList, replace = true)
            }
        }
    }
}
