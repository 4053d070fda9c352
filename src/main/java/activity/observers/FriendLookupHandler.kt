/*
 * Callback that drives the chat room activity through a friend lookup by Resource status: it shows
 * progress while loading, opens the found user's profile on success or NOT_CHANGE, and shows an
 * error dialog on failure or cancel.
 */
package activity.observers

import androidx.databinding.ViewDataBinding
import app.network.interceptor.Resource
import app.network.interceptor.Status
import model.SessionType
import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend
import gochat.thai.app.presentation.base.BaseChatRoomActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.profile.UserProfileActivity
import unnamed.DialogLauncher
import gochat.thai.app.presentation.base.hideLoading

class FriendLookupHandler(private val activity: BaseChatRoomActivity<ViewDataBinding>) : (Resource<Containers<DataFriend>>) -> Unit {
    /**
     * Shared by ERROR and CANCEL; it hides progress before showing the dialog, which gets no
     * listener.
     */
    private val onFailure = {
        activity.hideProgress()
        DialogLauncher.showPickerDialog(
            R.string.tag_general_dialog_034,
            R.string.def_general_dialog_034,
            activity.supportFragmentManager,
            null
        )
    }

    override fun invoke(resource: Resource<Containers<DataFriend>>) {
        when (resource.status) {
            Status.SUCCESS, Status.NOT_CHANGE -> { // load friend
                activity.hideProgress()
                // Nothing opens if data or user is missing; the profile is told it came from a
                // group when the room's session type is GROUP.
                resource.data?.data?.user?.let { user ->
                    UserProfileActivity.start(activity, user, activity.room?.sessionType == SessionType.GROUP)
                }
            }
            Status.ERROR, Status.CANCEL -> onFailure.invoke()
            Status.LOADING -> activity.showProgress()
            else -> activity.hideLoading()
        }
    }

}
