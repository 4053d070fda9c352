/*
 * On a cached group-list result, sets the adapter's all-loaded state from the end-of-table marker,
 * ends the search and rebuilds the shown group list; any other status does nothing here.
 */
package app.contacts.group

import app.contacts.ui2.ContactListBuilder
import app.network.interceptor.Resource
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

/**
 * Same as CachedRoomHandler; updateGroupList receives true as the final-list flag.
 */
class CachedRoomsHandler(private val fragment: GroupFragment) : (Resource<GroupListResult?>) -> Unit {
    override fun invoke(r: Resource<GroupListResult?>) {
        if (r.status == Resource.ResourceStatus.CACHED) {
            // The == true comparison turns a null result into false.
            fragment.adapter.allLoaded = r.data?.isEndLoadOfTable == true
            fragment.adapter.endSearch()
            fragment.updateGroupList(
                ContactListBuilder.buildContactList(groups = r.data), true
            )
        }
    }
}
