/*
 * Maps the states of a group-delete request onto the delete screen. Loading shows a progress
 * indicator, and every other status hides it. Success and an empty result both close the activity.
 * Error and timeout keep it open and show a status dialog built from the response. Any other
 * status only hides the progress.
 */
package app.group.delete

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.delete.GroupDeleteActivity

class GroupDeleteObserver(
    private val activity: GroupDeleteActivity
) : (Resource<BaseResponse>) -> Unit {

    override fun invoke(resource: Resource<BaseResponse>) {
        when (resource.status) {
            Status.LOADING -> {

                ProgressActivity.showProgress(activity)

            }

            Status.SUCCESS -> {

                ProgressActivity.hideProgress(activity)

                activity.finish()

            }

            Status.ERROR, Status.TIMEOUT -> {

                ProgressActivity.hideProgress(activity)

                // The response data may be null, and then every field is passed as null.
                activity.showStatusDialog(
                    status = resource.status,
                    code = resource.data?.statusCode,
                    message = resource.data?.message,
                    tag = resource.data?.code
                )

            }

            Status.EMPTY -> {

                ProgressActivity.hideProgress(activity)

                activity.finish()

            }

            else -> {

                ProgressActivity.hideProgress(activity)

            }
        }
    }

}
