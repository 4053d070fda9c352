/*
 * On a CACHED resource, ends the adapter's search state and swaps its items for a list built from
 * the official-account data; other statuses do nothing.
 */
package app.officialaccount.callbacks

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class CachedContactsListHandler(val fragment: OfficialAccountFragment) : (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        if (res.status == Resource.ResourceStatus.CACHED) {
            // Runs before the null check, so null data ends the search but leaves the existing
            // items in place.
            fragment.adapter.endSearch()
            (res.data as OfficialListResult?)?.let { officialList ->
                val list = ContactListBuilder.buildContactList(officialAccount = officialList)
                fragment.adapter.replaceItems(list)
            }
        }
    }
}
