/*
 * Handles only cached group-list results: ends the adapter's search state, then replaces the
 * adapter's items with a contact list built from the groups.
 */
package app.contacts.group

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

class CachedListHandler(private val fragment: GroupFragment) : (Resource<GroupListResult?>) -> Unit {
    override fun invoke(r: Resource<GroupListResult?>) {
        if (r.status == Resource.ResourceStatus.CACHED) {
            fragment.adapter.endSearch()
            // With null data the search still ends, but the current items stay as they are.
            r.data?.let { data ->
                fragment.adapter.replaceItems(ContactListBuilder.buildContactList(groups = data))
            }
        }
    }
}
