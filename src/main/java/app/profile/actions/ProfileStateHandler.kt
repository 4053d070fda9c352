/*
 * Maps each Resource status of the profile load onto the profile screen. The ordinal decides
 * whether to bind the loaded user, to strip the screen and show a blocking alert, or to toggle the
 * progress overlay. The alert's left button goes through DialogDismissHandler, which closes the
 * screen. Binding a user also posts that user's id to the view model's roomIdFlow, so the user's
 * room is fetched next.
 */
package app.profile.actions

import android.view.View
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.profile.UserProfileActivity
import app.network.interceptor.Resource
import app.storage.UiText2

class ProfileStateHandler(private val activity: UserProfileActivity) :
    Function1<Resource<*>, kotlin.Unit> {
    override fun invoke(resource: Resource<*>) {
        // Dispatch on the position of the status value in its enum
        when (resource.status.ordinal) {
            0, 1 -> {
                ProgressActivity.hideProgress(activity)
                // Each cast step is nullable, so a missing container or payload gives a null user,
                // which is still bound and skips the room request.
                val user = ((resource.data as Containers<*>?)?.data as DataFriend?)?.user
                activity.bindUser(user, null)
                // The user's chat room is read next (as after an add), so a friend's mute shows.
                user?.let { activity.viewModel.roomIdFlow.postValue(it.id) }
            }
            2, 5 -> {
                // Blanks the title and hides the name, edit, chat and mute controls, so no profile
                // actions stay reachable behind the alert.
                activity.binding.toolbar.setTitle("")
                activity.binding.tvName.visibility = View.GONE
                activity.binding.toolbar.setOptionalMenuIcon(0)
                activity.binding.toolbar.setEndMenuIcon(0)
                activity.binding.ivEditName.visibility = View.GONE
                activity.binding.lnProfileChat.visibility = View.GONE
                activity.binding.lnProfileMute.visibility = View.GONE
                ProgressActivity.hideProgress(activity)
                val message = DialogAlertMessage.newInstance(
                    UiText2.getInstance().getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034),
                    "",
                    UiText2.getInstance().getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002)
                )
                message.onLeftClick = DialogDismissHandler(activity)
                message.showAlert(activity.supportFragmentManager)
                // Back presses and outside taps no longer dismiss the dialog, so the left button
                // is the only way out.
                message.isCancelable = false
            }
            4 -> ProgressActivity.showProgress(activity)
            else -> ProgressActivity.hideProgress(activity)
        }
    }
}
