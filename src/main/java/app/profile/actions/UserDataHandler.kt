/*
 * Observer for a DataUser response on the profile screen. Progress is hidden on entry and reshown
 * for loading. Failures pass the status and the response's statusCode, message and code to
 * showStatusDialog, and any of these may be null.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser
import gochat.thai.app.presentation.profile.UserProfileActivity

class UserDataHandler(
    private val activity: UserProfileActivity
) : (Resource<Containers<DataUser>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataUser>>) {
        activity.hideProgress()

        when (resource.status) {
            Status.ERROR, Status.NETWORK -> {
                activity.showStatusDialog(
                    resource.status,
                    resource.data?.statusCode,
                    resource.data?.message,
                    resource.data?.code
                )
            }

            Status.LOADING -> {
                activity.showProgress()
            }

            Status.SUCCESS, Status.CACHED -> {
                val userInfo = resource.data?.data?.user

                userInfo?.let {
                    // The user id is posted to roomIdFlow before the user is bound. With no user
                    // in the payload, neither step runs.
                    activity.viewModel.roomIdFlow.postValue(it.id)
                    activity.bindUser(userInfo, null)
                }
            }

            else -> activity.hideProgress()
        }
    }
}
