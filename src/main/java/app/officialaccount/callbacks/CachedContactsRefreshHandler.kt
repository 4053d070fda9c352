/*
 * Applies a CACHED official-account result as a full refresh: it sets the adapter's all-loaded
 * flag, ends searching and replaces the list, marking the refresh finished. Unlike the id handler
 * it leaves the section count alone.
 */
package app.officialaccount.callbacks

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class CachedContactsRefreshHandler(val fragment: OfficialAccountFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        if (res.status == Resource.ResourceStatus.CACHED) {
            val officialList = res.data as OfficialListResult?
            fragment.adapter.allLoaded = officialList?.isEndLoadOfTable == true
            fragment.adapter.endSearch()
            val list = ContactListBuilder.buildContactList(officialAccount = officialList)

            // A fresh result replaces the list.
            OfficialAccountFragment.updateList(
                fragment,
                ArrayList<Any>(list),
                refreshFinish = true,
                isEnd = true
            )
        }
    }
}
