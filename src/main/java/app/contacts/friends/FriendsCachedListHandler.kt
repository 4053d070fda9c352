/*
 * Reacts to a cached friends resource by ending the adapter's search state and replacing its items
 * with entries built from the result. It does not touch the section count or the fully-loaded
 * flag.
 */
package app.contacts.friends

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/** Swaps the displayed list only (no section count update). */
class FriendsCachedListHandler(val fragment: FriendsFragment) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        if (it.status == Resource.ResourceStatus.CACHED) {
            fragment.apply {
                adapter.endSearch()
                val contactResult = it.data as FriendsListResult?
                if (contactResult != null) {
                    val itemList = ContactListBuilder.buildContactList(contactResult)
                    adapter.replaceItems(itemList)
                }
            }
        }
    }
}
