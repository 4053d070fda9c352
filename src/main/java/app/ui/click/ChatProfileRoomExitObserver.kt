/*
 * Handles each status update of a room-exit request for ChatProfileActivity. Status 4 shows the
 * shared progress indicator, and every other status hides it. Statuses 2 and 5 also show the
 * general error dialog. Statuses 1 and 3 broadcast a LeaveGroupEvent and close the activity.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import app.event.EventBus
import app.event.LeaveGroupEvent
import unnamed.DialogLauncher

class ChatProfileRoomExitObserver(
    val activity: ChatProfileActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        // Status ordinals: 2 and 5 fail, 4 is in progress, 1 and 3 succeed.
        when (resource.status.ordinal) {
            2, 5 -> {
                ProgressActivity.hideProgress(activity)
                DialogLauncher.showGeneralDialog(
                    R.string.tag_general_dialog_034,
                    R.string.def_general_dialog_034,
                    activity.supportFragmentManager,
                    null
                )
            }

            4 -> ProgressActivity.showProgress(activity)

            1, 3 -> {
                ProgressActivity.hideProgress(activity)
                // With no room loaded the id falls back to an empty string, so the event is still
                // posted before the activity finishes.
                EventBus.post(LeaveGroupEvent(activity.viewModel.value.room?.id.orEmpty()))
                activity.finish()
            }

            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
