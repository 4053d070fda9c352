/*
 * Applies room responses to ChatProfileActivity. Each Resource update first clears progress. It
 * then shows progress again, or writes the delivered Room into the activity's view model and
 * refreshes the profile views for its session type, or shows the general error dialog.
 * Implementing Function1 lets an instance be passed wherever a one-argument callback returning
 * Unit is expected.
 */
package app.ui.click

import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import kotlin.jvm.internal.Lambda
import app.network.interceptor.Resource
import model.SessionType
import unnamed.GeneralDialog

    /**
     * Handler for Room state changes.
     */
    class ChatProfileRoomHandler(private val activity: ChatProfileActivity) : Lambda<Unit>(1),
        Function1<Resource<*>, Unit> {
        override fun invoke(p1: Resource<*>) {
            ProgressActivity.hideProgress(activity)
            // Status ordinals: 0 and 1 carry data, 4 shows progress, 2 and 5 show the dialog
            when (p1.status.ordinal) {
                4 -> {
                    // Both the activity's own showProgress and the static ProgressActivity helper
                    // are called here, after the static hide at the top of invoke.
                    activity.showProgress()
                    ProgressActivity.showProgress(activity)
                }

                0, 1 -> {
                    activity.hideProgress()
                    // When the container or its data is null, the view model keeps its previous
                    // room, so the session-type switch below still runs against the last stored
                    // room.
                    val data = p1.data as Containers<Room>?
                    data?.data?.let { room ->
                        activity.viewModel.value.room = room
                    }

                    // Update UI based on new Room state
                    val room = activity.viewModel.value.room
                    // A null room, or a session type other than CHAT or GROUP, leaves the views
                    // unchanged.
                    when (room?.sessionType) {
                        SessionType.CHAT -> {
                            activity.bindUserProfile()
                            activity.updateActionButtons()
                        }
                        SessionType.GROUP -> {
                            activity.updateGroupHeader()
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
