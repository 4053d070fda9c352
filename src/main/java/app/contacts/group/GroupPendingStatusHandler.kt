/*
 * Updates progress and dialogs for a request on the pending screen without using its data. Loading
 * leaves the progress as it is, error and warning hide it and show a status dialog, and every
 * other status only hides it.
 */
package app.contacts.group

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity

internal class GroupPendingStatusHandler(private val activity: GroupPendingActivity) : (Resource<*>) -> kotlin.Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.ERROR, Resource.Status.WARNING -> {
                ProgressActivity.Companion.hideProgress(activity)
                val data = resource.data as Containers<*>?
                activity.showStatusDialog(resource.status, data?.statusCode, data?.message, data?.code)
            }

            else -> {
                ProgressActivity.Companion.hideProgress(activity)
            }
        }
    }
}
