/*
 * Loads the room behind ChatProfileSettingActivity and chooses a refresh from its session type. A
 * chat rebinds user info, friend state, official menu and avatar, a group refreshes group info,
 * and anything else changes nothing. Every update first hides progress through ProgressActivity.
 * Failures add the general error dialog, and status 4 shows progress through both the activity and
 * ProgressActivity.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import model.SessionType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import unnamed.DialogLauncher

class ChatProfileSettingRoomTypeObserver(
    val activity: ChatProfileSettingActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        // Because this runs first, status 4 hides the indicator and then shows it again.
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
                (resource.data as Containers<Room>?)?.data?.let {
                    activity.viewModel.room = it
                }
                // A missing payload keeps the earlier room, so the branch is picked from that
                // room. With no room at all, nothing is refreshed.
                when (activity.viewModel.room?.sessionType) {
                    SessionType.CHAT -> {
                        activity.bindUserInfo()
                        activity.updateFriendState()
                        activity.updateOfficialMenu()
                        activity.updateAvatarState()
                    }
                    SessionType.GROUP -> activity.updateGroupInfo()
                    else -> Unit
                }
            }

            else -> activity.hideProgress()
        }
    }
}
