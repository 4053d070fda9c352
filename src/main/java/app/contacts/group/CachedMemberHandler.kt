/*
 * For a cached group-list result, records whether the table is fully loaded, ends the search, sets
 * a section count and passes the built list to updateGroupList with true.
 */
package app.contacts.group

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

class CachedMemberHandler(private val fragment: GroupFragment) : (Resource<GroupListResult?>) -> Unit {
    override fun invoke(r: Resource<GroupListResult?>) {
        if (r.status == Resource.ResourceStatus.CACHED) {
            // The == true test turns null data into false.
            fragment.adapter.allLoaded = r.data?.isEndLoadOfTable == true
            fragment.adapter.endSearch()
            // Missing data gives a count of 0.
            val ct = r.data?.counts ?: 0L

            fragment.adapter.updateSectionCount(null, ct.toInt(), 6, null)
            fragment.updateGroupList(
                ContactListBuilder.buildContactList(groups = r.data), true
            )
        }
    }
}
