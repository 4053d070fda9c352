/*
 * Observer for a single User load on the profile screen. Progress is hidden on entry and reshown
 * only for loading, so other statuses leave it hidden. Failures show the general error dialog.
 * Success or cached data binds the returned user with no room.
 */
package app.profile.actions

import app.network.interceptor.Resource
import app.network.interceptor.Resource.Status
import com.snocko.goochat.R
import unnamed.DialogLauncher
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.profile.UserProfileActivity

class UserLoadHandler(
    private val activity: UserProfileActivity
) : (Resource<Containers<User>>) -> Unit {

    override fun invoke(resource: Resource<Containers<User>>) {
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
                // A missing payload still reaches bindUser, as a null user.
                val userInfo = resource.data?.data
                activity.bindUser(userInfo, null)
            }

            else -> activity.hideProgress()
        }
    }
}
