/*
 * Observer for a room lookup on the profile screen. Progress is hidden on entry and shown again
 * only for loading. Failures show the general error dialog, and any other status leaves progress
 * hidden. On success or cached data, the matching room is stored in the view model and bindUser is
 * called again with the stored user and no room argument.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.profile.UserProfileActivity

class RoomMembershipCheckAction(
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
                // Only take the room if it belongs to the user being shown
                if (resource.data?.data?.userInfo?.id == activity.viewModel.user?.id) {
                    activity.viewModel.room = resource.data?.data
                    activity.bindUser(activity.viewModel.user, null)
                }
            }

            else -> activity.hideProgress()
        }
    }
}
