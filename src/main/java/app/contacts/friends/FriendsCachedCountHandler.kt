/*
 * Reacts to a cached friends resource by setting the adapter's fully-loaded flag, ending its
 * search state, setting the section count and replacing the shown list with items built from the
 * result. Resources with any other status are ignored.
 */
package app.contacts.friends

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Updates the friend section count and list from a cached result. */
class FriendsCachedCountHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {

    override fun invoke(it: Resource<*>) {
        if (it.status == Resource.ResourceStatus.CACHED) {
            fragment.apply {
                val result = it.data as FriendsListResult?
                adapter.allLoaded = result?.isEndLoadOfTable ?: false
                // A null result gives a count of 0 and a false fully-loaded flag, and the Long
                // count is narrowed to Int for the adapter.
                val counts = result?.counts ?: 0L
                adapter.endSearch()
                adapter.updateSectionCount(null, counts.toInt())
                val contactsListItems = ContactListBuilder.buildContactList(result)
                updateList(
                    contactsListItems,
                    true
                )
            }
        }
    }
}
