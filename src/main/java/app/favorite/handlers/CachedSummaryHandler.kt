/*
 * Handles a CACHED contacts result in four steps: it records on the adapter whether all pages are
 * loaded, ends the search, sums the friend, group and official-account counts into one section
 * count, and rebuilds the favorite list from the cached data. Any other status does nothing.
 */
package app.favorite.handlers

import app.contacts4.isAllLoaded
import app.contacts.ui2.ContactListBuilder
import contacts.tabs.ContactsListResult
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status.CACHED

class CachedSummaryHandler(private val fragment: FavoriteFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource.status == CACHED) {
            fragment.adapter.let {
                // The view model decides this from the cast result; a payload that is not a
                // ContactsListResult throws ClassCastException here.
                it.isAllLoaded = fragment.favoriteViewModel.isAllLoaded(resource.data as ContactsListResult?)
                it.endSearch()
            }
            // code cập nhật summary tab
            var onlineFriend = 0L
            var onlineGroup = 0L
            var onlineOA = 0L
            (resource.data as ContactsListResult?)?.let {
                it.friends?.let { friends -> onlineFriend += friends.counts }
                it.groups?.let { groups -> onlineGroup += groups.counts }
                it.officialAccount?.let { officialAccount -> onlineOA += officialAccount.counts }
            }
            // A missing section adds 0. For example, 5 friends, 2 groups and no official accounts
            // give 7. The Long sum is narrowed by toInt().
            val contactsTotal = (onlineFriend + onlineGroup + onlineOA).toInt()
            fragment.adapter.updateSectionCount(null, contactsTotal, 3, null)
            // Unlike the counting step, a null payload is still passed to the builder here.
            val items = ContactListBuilder.buildContactList(contacts = resource.data as ContactsListResult?)
            fragment.updateFavoriteList(list = items, isClear = true)
        }
    }
}
