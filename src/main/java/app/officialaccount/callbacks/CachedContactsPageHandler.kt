package app.officialaccount.callbacks

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class CachedContactsPageHandler(val fragment: OfficialAccountFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(res: Resource<*>) {
        // Only CACHED results are handled; other statuses leave the adapter untouched.
        if (res.status == Resource.ResourceStatus.CACHED) {
            // Null data counts as not fully loaded; the rows are appended as a further page.
            fragment.adapter.allLoaded = (res.data as OfficialListResult?)?.isEndLoadOfTable == true
            fragment.adapter.endSearch()
            val list = ContactListBuilder.buildContactList(
                officialAccount = res.data as OfficialListResult?
            )

            // A further page is appended.
            OfficialAccountFragment.updateList(
                fragment,
                ArrayList<Any>(list),
                isEnd = false
            )
        }
    }
}
