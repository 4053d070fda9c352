/*
 * Reacts to the result of a join or decline request on the pending screen. Loading shows progress,
 * error and warning hide it and show a status dialog, and network only hides it. On success or
 * acknowledge, the returned room decides the next step: for members, progress stays up while the
 * member list loads through the view model.
 */
package app.contacts.group

import app.network.interceptor.Resource
import model.GroupPermission
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity

internal class GroupPendingRoomStateHandler(private val activity: GroupPendingActivity) : (Resource<Containers<Room>>) -> kotlin.Unit {
    override fun invoke(resource: Resource<Containers<Room>>) {
        when (resource.status) {
            Resource.Status.SUCCESS, Resource.Status.ACKNOWLEDGE -> {}
            Resource.Status.ERROR, Resource.Status.WARNING -> {
                ProgressActivity.Companion.hideProgress(activity)
                val data = resource.data
                activity.showStatusDialog(resource.status, data?.statusCode, data?.message, data?.code)
                return
            }
            Resource.Status.LOADING -> {
                ProgressActivity.Companion.showProgress(activity)
                return
            }
            Resource.Status.NETWORK -> {
                ProgressActivity.Companion.hideProgress(activity)
                return
            }
            else -> return
        }
        // A missing room falls back to a default Room, whose permission is then checked like any
        // other.
        val room = resource.data?.data ?: Room()
        // Only members go on to load the member list; otherwise the progress is closed here
        if (room.groupPermission == GroupPermission.MEMBER) {
            activity.viewModel.roomUpdates.value = room
        } else {
            ProgressActivity.Companion.hideProgress(activity)
        }
    }
}
