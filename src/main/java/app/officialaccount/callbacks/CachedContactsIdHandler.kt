/*
 * Applies an official-account result to the fragment's list only when the resource status is
 * CACHED; other statuses are ignored. The result replaces the whole list and also refreshes the
 * section count.
 */
package app.officialaccount.callbacks

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class CachedContactsIdHandler(val fragment: OfficialAccountFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        if (res.status == Resource.ResourceStatus.CACHED) {
            val officialList = res.data as OfficialListResult?
            fragment.adapter.allLoaded = officialList?.isEndLoadOfTable == true
            val newCount = officialList?.counts ?: 0L
            fragment.adapter.endSearch()
            // A null result gives a count of 0, and toInt keeps only the low 32 bits of the Long.
            fragment.adapter.updateSectionCount(null, newCount.toInt(), 9, null)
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
