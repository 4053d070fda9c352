/*
 * Turns each status update of a group display-name request into steps on the settings screen: it
 * hides or shows the progress indicator, closes the screen when the request is done, or opens a
 * status dialog on failure. As a function object, it can be passed wherever a (Resource<*>) ->
 * Unit observer is expected.
 */
package app.groupdisplayname

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.displayname.GroupDisplayNameSettingsActivity
import app.network.interceptor.Resource

class GroupDisplayNameStateHandler(
    private val activity: GroupDisplayNameSettingsActivity
) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        // Status ordinals: 1 and 3 close the screen, 2 and 5 report an error, 4 shows progress
        when (resource.status.ordinal) {
            1 -> {
                ProgressActivity.hideProgress(activity)
                activity.onBackPressed()
            }

            2,
            5 -> {
                ProgressActivity.hideProgress(activity)
                // The error payload is read as a Containers. A null payload leaves the status
                // code, message and code null, and the dialog still opens with only the status.
                val data = resource.data as Containers<*>?
                val statusCode = data?.statusCode
                val description = data?.message
                val tag = data?.code
                activity.showStatusDialog(
                    resource.status,
                    statusCode,
                    description,
                    tag
                )
            }

            4 -> {
                ProgressActivity.showProgress(activity)
            }

            3 -> {
                ProgressActivity.hideProgress(activity)
                activity.onBackPressed()
            }

            else -> {
                // Any other status also hides progress, so a spinner left up by status 4 is
                // cleared.
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
