/*
 * Reacts to a Resource from a user-profile request by its status ordinal. Ordinals 0 and 1 open
 * UserProfileActivity for the user inside the Containers<DataFriend> payload. Ordinals 2 and 5
 * show general dialog 034, and 4 shows the progress indicator. Any other ordinal does nothing. The
 * indicator is hidden at the start of every call, so only ordinal 4 leaves it visible.
 */
package chatroom.viewall

import app.network.interceptor.Resource
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import unnamed.DialogLauncher

class ViewAllMessageProfileHandler(val activity: ViewAllMessageActivity) : Function1<Any?, Unit>{
    override fun invoke(value: Any?) {
        val response = (value as Resource<*>)
        ProgressActivity.hideProgress(activity)
        when (response.status.ordinal) {
            0, 1 -> response.data?.let {
                // Data of a type other than Containers fails this cast; missing data or a missing
                // user opens nothing.
                val profileResponse = (it as Containers<DataFriend>)
                val profile = profileResponse.data?.user
                profile?.let {
                    UserProfileActivity.start(activity, it, false)
                }
            }
            2, 5 -> activity.supportFragmentManager.let {
                DialogLauncher.showPickerDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    it,
                    null
                )
            }
            4 -> ProgressActivity.showProgress(activity)
            else -> {/*do nothing*/
            }
        }
    }
}
