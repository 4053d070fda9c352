/*
 * On a CACHED contacts result, records on the adapter whether all pages are loaded, ends the
 * search and refills the favorite list from the cached data. Other statuses are ignored.
 */
package app.favorite.handlers

import app.contacts4.isAllLoaded
import app.contacts.ui2.ContactListBuilder
import contacts.tabs.ContactsListResult
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status.CACHED

class FavoriteCacheHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status == CACHED) {
            fragment.adapter.let {
                it.isAllLoaded = fragment.favoriteViewModel.isAllLoaded(resource.data as ContactsListResult?)
                it.endSearch()
            }
            // Unlike CachedSummaryHandler, no section count is updated here.
            val items = ContactListBuilder.buildContactList(contacts = resource.data as ContactsListResult?)
            fragment.updateFavoriteList(list = items, isClear = true)
        }
    }
}
