/*
 * Handles status updates of a room load for ChatProfileActivity. Status 4 shows the progress
 * indicator and every other status hides it. Failures show the general error dialog. Statuses 1
 * and 3 store the returned room in the view model, then refresh the group header.
 */
package app.ui.click

import app.network.interceptor.Resource
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.chat.profile.ChatProfileActivity
import unnamed.DialogLauncher

class ChatProfileRoomObserver(
    val activity: ChatProfileActivity
) : Function1<Resource<*>, kotlin.Unit> {

    override fun invoke(resource: Resource<*>) {
        // Status ordinals: 2 and 5 fail, 4 is in progress, 1 and 3 carry the room.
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
                // The cast is unchecked. A null payload or null inner data sets the room to null
                // rather than keeping the previous one.
                activity.viewModel.value.room = (resource.data as Containers<Room>?)?.data
                // Runs after the assignment, so the header reads the room just stored.
                activity.updateGroupHeader()
            }

            else -> {
                ProgressActivity.hideProgress(activity)
            }
        }
    }
}
