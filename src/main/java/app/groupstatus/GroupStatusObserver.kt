/*
 * Turns each Resource status into UI on the settings activity it holds. LOADING shows the progress
 * overlay, SUCCESS and CACHED hide it and leave the screen through onBackPressed, and ERROR and
 * ERROR_PREDEFINED hide it and show a status dialog. Any other status only hides the overlay.
 */
package app.groupstatus

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.status.GroupStatusMessageSettingsActivity
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus

class GroupStatusObserver(
    private val activity: GroupStatusMessageSettingsActivity
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {

            ResourceStatus.ERROR,
            ResourceStatus.ERROR_PREDEFINED -> {

                ProgressActivity.hideProgress(activity)

                // The data is cast to a nullable Containers each time, so with no data all three
                // values reach showStatusDialog as null.
                activity.showStatusDialog(
                    resource.status,
                    (resource.data as Containers<*>?)?.statusCode,
                    (resource.data as Containers<*>?)?.message,
                    (resource.data as Containers<*>?)?.code
                )
            }

            ResourceStatus.SUCCESS -> {
                ProgressActivity.hideProgress(activity)
                activity.onBackPressed()
            }

            ResourceStatus.LOADING -> {
                ProgressActivity.showProgress(activity)
            }

            ResourceStatus.CACHED -> {
                ProgressActivity.hideProgress(activity)
                activity.onBackPressed()
            }

            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
