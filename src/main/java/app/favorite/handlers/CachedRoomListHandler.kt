/*
 * Reacts only to a CACHED resource: it ends the adapter's search, then replaces the adapter's
 * items with a list built from the cached contacts result. Every other status is ignored.
 */
package app.favorite.handlers

import app.contacts.ui2.ContactListBuilder
import contacts.tabs.ContactsListResult
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status.CACHED

class CachedRoomListHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status == CACHED) {
            fragment.adapter.endSearch()
            (resource.data as ContactsListResult?)?.let {
                // A null payload skips the rebuild, so the old items stay after the search ends.
                val items = ContactListBuilder.buildContactList(contacts = it)
                fragment.adapter.replaceItems(items)
            }
        }
    }
}
