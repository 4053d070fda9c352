/*
 * Observer for a room refresh on the profile screen. Progress is hidden on entry and reshown only
 * for loading. Failures show the general error dialog. On success or cached data, a matching room
 * is stored in the view model and the stored user is rebound.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.profile.UserProfileActivity

class RoomMembershipRefreshAction(
    private val activity: UserProfileActivity
) : (Resource<Containers<Room>>) -> Unit {

    override fun invoke(resource: Resource<Containers<Room>>) {
        activity.hideProgress()

        when (resource.status) {
            Status.ERROR, Status.NETWORK -> {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }

            Status.LOADING -> {
                activity.showProgress()
            }

            Status.SUCCESS, Status.CACHED -> {
                // The room is accepted only when its userInfo id equals the shown user's id. Two
                // null ids also match, which stores a null room.
                if (resource.data?.data?.userInfo?.id == activity.viewModel.user?.id) {
                    activity.viewModel.room = resource.data?.data
                    activity.bindUser(activity.viewModel.user, null)
                }
            }

            else -> activity.hideProgress()
        }
    }
}
