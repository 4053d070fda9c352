/*
 * Handles responses for ChatProfileSettingActivity like the user handler, except that the payload
 * is a DataUserRoom container. Only its user is taken and written into the view model, and then
 * the user info and friend state views are refreshed.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUserRoom
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileSettingActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import unnamed.GeneralDialog

    class ChatProfileSettingUserRoomHandler(private val activity: ChatProfileSettingActivity) :
        Lambda<Unit>(1),
        Function1<Resource<*>, Unit> {
        override fun invoke(p1: Resource<*>) {
            ProgressActivity.hideProgress(activity)
            // Status ordinals: 0 and 1 carry data, 4 shows progress, 2 and 5 show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    ProgressActivity.showProgress(activity)
                }

                0, 1 -> {
                    // A null container, data or user skips the write but not the refresh, so the
                    // views are redrawn from whatever user the view model already held.
                    val data = p1.data as Containers<DataUserRoom>?
                    data?.data?.user?.let { user ->
                        activity.viewModel.user = user
                    }

                    // Update UI based on User Room state
                    activity.bindUserInfo()
                    activity.updateFriendState()
                }

                2, 5 -> {
                    // Unlike the room handlers, this error branch makes no activity-level
                    // hideProgress call; only the static hide at the top of invoke runs.
                    GeneralDialog.show(
                        R.string.tag_general_dialog_034,
                        R.string.def_general_dialog_034,
                        activity.supportFragmentManager,
                        null
                    )
                }

                else -> {}
            }
        }
    }
