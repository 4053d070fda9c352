/*
 * For a cached group-list result, records whether loading reached the end of the table, ends the
 * adapter search and hands the built list to updateGroupList with flag true.
 */
package app.contacts.group

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

class CachedRoomHandler(private val fragment: GroupFragment) : (Resource<GroupListResult?>) -> Unit {
    override fun invoke(r: Resource<GroupListResult?>) {
        if (r.status == Resource.ResourceStatus.CACHED) {
            // Null data leaves allLoaded false.
            fragment.adapter.allLoaded = r.data?.isEndLoadOfTable == true
            fragment.adapter.endSearch()
            fragment.updateGroupList(
                ContactListBuilder.buildContactList(groups = r.data), flag = true
            )
        }
    }
}
