/*
 * Observer for a Room load on the user profile screen. Loading shows progress. Failures hide it
 * and show the general error dialog. On success or cached data, the room is bound. When the view
 * model holds a roomId, that id is then posted to contactsTrigger, and postValue lets this happen
 * from any thread.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.profile.UserProfileActivity

class RoomInfoHandler(
    private val activity: UserProfileActivity
) : (Resource<Room>) -> Unit {

    override fun invoke(resource: Resource<Room>) {
        when (resource.status) {
            Status.ERROR, Status.NETWORK -> {
                activity.hideProgress()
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
                // Progress stays up while a follow-up contacts load is pending
                if (activity.viewModel.roomId == null) {
                    activity.hideProgress()
                }
                // Here bindUser receives only the room, with null for the user, and a missing
                // payload skips binding entirely.
                resource.data?.let { activity.bindUser(null, it) }
                activity.viewModel.roomId?.let { rid ->
                    activity.viewModel.contactsTrigger.postValue(rid)
                }
            }

            else -> activity.hideProgress()
        }
    }
}
