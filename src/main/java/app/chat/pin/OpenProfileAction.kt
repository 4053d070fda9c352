/*
 * Handles the response of a profile load started from the pin screen. The progress indicator is
 * hidden first, and then the status ordinal picks the outcome. Ordinals 2 and 5 show a general
 * dialog, 0 and 1 open the user's profile when the payload holds a user, and 4 shows the progress
 * again.
 */
package app.chat.pin

import app.network.interceptor.Resource

import com.snocko.goochat.R

import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.pin.PinActivity
import gochat.thai.app.presentation.profile.UserProfileActivity

import unnamed.DialogLauncher

internal class OpenProfileAction(
    private val activity: PinActivity,
) : Function1<Resource<*>, Unit> {

    override operator fun invoke(response: Resource<*>) {
        ProgressActivity.hideProgress(activity)
        // Branches on the position of the response status in its enum.
        when (response.status.ordinal) {
            2, 5 -> {
                ProgressActivity.hideProgress(activity)
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }
            0, 1 -> {
                ProgressActivity.hideProgress(activity)
                // A null payload or null inner data gives a null user, so nothing opens; a payload
                // of any other type makes the cast throw.
                val user: User? = ((response.data as Containers<*>?)?.data as DataFriend?)?.user
                if (user != null) {
                    UserProfileActivity.start(activity, user, isFromGroupChat = false)
                }
            }
            4 -> {
                ProgressActivity.showProgress(activity)
            }
            else -> ProgressActivity.hideProgress(activity)
        }
    }

}
