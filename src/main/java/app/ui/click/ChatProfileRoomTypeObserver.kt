/*
 * Handles a room lookup for ChatProfileActivity and picks what to refresh from the room's session
 * type. A one-to-one chat rebinds the user profile, action buttons and official visibility, and a
 * group refreshes the header. Progress is cleared through both ProgressActivity and the activity's
 * own hideProgress. It is shown again only for status 4.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import unnamed.DialogLauncher

class ChatProfileRoomTypeObserver(
    val activity: ChatProfileActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        // Because this runs before the switch, status 4 first hides the indicator and then shows
        // it again.
        ProgressActivity.hideProgress(activity)
        // Status ordinals: 0 and 1 carry the room, 2 and 5 fail, 4 is in progress.
        when (resource.status.ordinal) {
            2, 5 -> {
                activity.hideProgress()
                DialogLauncher.showGeneralDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }

            4 -> {
                activity.showProgress()
                ProgressActivity.showProgress(activity)
            }

            0, 1 -> {
                activity.hideProgress()
                (resource.data as Containers<Room>?)?.data?.let { activity.viewModel.value.room = it }

                // A null payload leaves the earlier room in place, so the branch may be chosen
                // from an older room. A null room or any other session type refreshes nothing.
                when (activity.viewModel.value.room?.sessionType) {
                    SessionType.CHAT -> {
                        activity.bindUserProfile()
                        activity.updateActionButtons()
                        activity.updateOfficialVisibility()
                    }
                    SessionType.GROUP -> activity.updateGroupHeader()
                    else -> Unit
                }
            }

            else -> activity.hideProgress()
        }
    }
}
