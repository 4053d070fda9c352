/*
 * Maps a room-container resource's status to the fragment's UI: progress is hidden first on every
 * call, then error and unauthorized show a status dialog with the response's code and message, and
 * loading shows progress again.
 */
package app.contacts.group

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import app.network.interceptor.Resource

class ContactsStateHandler(private val fragment: GroupFragment) : (Resource<Containers<Room>>) -> Unit {
    override fun invoke(
        data: Resource<Containers<Room>>
    ) {
        fragment.hideProgress()
        when (data.status) {
            Resource.ResourceStatus.ERROR -> fragment.showStatusDialog(data.status, data.data?.statusCode, data.data?.message)
            Resource.ResourceStatus.UNAUTHORIZED -> fragment.showStatusDialog(data.status, data.data?.statusCode, data.data?.message)
            // Success and cached results leave the view as it is; their data is not read here.
            Resource.ResourceStatus.SUCCESS, Resource.ResourceStatus.CACHED -> {}
            Resource.ResourceStatus.LOADING -> fragment.showProgress()
            else -> fragment.hideProgress()
        }
    }
}
