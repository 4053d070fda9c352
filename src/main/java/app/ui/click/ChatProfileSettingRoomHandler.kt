/*
 * Follows the same flow as the room handler, for ChatProfileSettingActivity. Progress is cleared
 * on each update, and a delivered Room replaces the one in the activity's view model. CHAT
 * sessions then refresh the user info, friend state and avatar state, while GROUP sessions refresh
 * the group info.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import model.SessionType
import unnamed.GeneralDialog

    class ChatProfileSettingRoomHandler(private val activity: ChatProfileSettingActivity) :
        Lambda<Unit>(1), Function1<Resource<*>, Unit> {
        override fun invoke(p1: Resource<*>) {
            ProgressActivity.hideProgress(activity)
            // Status ordinals: 0 and 1 carry data, 4 shows progress, 2 and 5 show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    // Both progress calls run after the static hide at the top of invoke.
                    activity.showProgress()
                    ProgressActivity.showProgress(activity)
                }

                0, 1 -> {
                    activity.hideProgress()
                    // If the container or its data is null, the earlier room stays in the view
                    // model and still drives the refresh below.
                    val data = p1.data as Containers<Room>?
                    data?.data?.let { room ->
                        activity.viewModel.room = room
                    }
                    val room = activity.viewModel.room
                    // A null room, or any other session type, updates nothing.
                    when (room?.sessionType) {
                        SessionType.CHAT -> {
                            activity.bindUserInfo()
                            activity.updateFriendState()
                            activity.updateAvatarState()
                        }
                        SessionType.GROUP -> {
                            activity.updateGroupInfo()
                        }
                        else -> {}
                    }
                }
                2, 5 -> {
                    activity.hideProgress()
                    GeneralDialog.show(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        activity.supportFragmentManager,
                        null
                    )
                }

                else -> {
                    activity.hideProgress()
                }
            }
        }
    }
