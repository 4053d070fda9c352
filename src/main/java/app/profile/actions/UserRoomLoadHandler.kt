/*
 * Observer for a combined user-and-room load on the profile screen. Progress is hidden on entry
 * and reshown only for loading. Failures pass the status and the response's statusCode, message
 * and code to showStatusDialog. Success or cached data binds the user and the room together in one
 * call.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.presentation.profile.UserProfileActivity

class UserRoomLoadHandler(
    private val activity: UserProfileActivity
) : (Resource<Containers<DataUserRoom>>) -> Unit {

    override fun invoke(resource: Resource<Containers<DataUserRoom>>) {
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
                // Either part may be null, and bindUser is called even when the whole payload is
                // missing.
                val userInfo = resource.data?.data?.user
                val roomInfo = resource.data?.data?.room
                activity.bindUser(userInfo, roomInfo)
            }

            else -> activity.hideProgress()
        }
    }
}
