/*
 * Reacts to a room request's resource on the group profile activity by switching on the status
 * ordinal. Every branch except loading hides the progress indicator and then does one thing: it
 * reports the error in a status dialog, stores the received room on the view model, or resets the
 * favorite icon. The enabled flag decides that icon: errors show enabled, and any other status
 * shows its inverse.
 */
package app.groupprofile

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.base.ProgressActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity

class GroupProfileResultObserver(
    private val activity: GroupProfileActivity,
    private val enabled: Boolean,
) : (Resource<Containers<Room>>) -> Unit {
    override fun invoke(resource: Resource<Containers<Room>>) {
        activity.run {
            // Status ordinals: 4 shows progress, 2 and 5 report an error, 1 and 3 deliver the room
            when (resource.status.ordinal) {
                4 -> {
                    ProgressActivity.showProgress(this)
                }
                2, 5 -> {
                    GroupProfileActivity.DEFAULT_TAB_INDEX
                    ProgressActivity.hideProgress(this)
                    // On error the icon is set to enabled, before the dialog opens.
                    updateFavoriteIcon(enabled)
                    // This uses the four-argument form of showStatusDialog, unlike the
                    // six-argument calls in the other handlers.
                    showStatusDialog(
                        resource.status,
                        resource.data?.statusCode,
                        resource.data?.message,
                        resource.data?.code
                    )
                }
                1, 3 -> {
                    GroupProfileActivity.DEFAULT_TAB_INDEX
                    viewModel.run {
                        // A missing room falls back to an empty Room(), so a delivery never leaves
                        // room null.
                        room = resource.data?.data ?: Room()
                    }
                    ProgressActivity.hideProgress(this)
                }
                else -> {
                    GroupProfileActivity.DEFAULT_TAB_INDEX
                    ProgressActivity.hideProgress(this)
                    // Any other ordinal, such as 0, lands here and shows the icon for !enabled,
                    // the opposite of the error branch.
                    updateFavoriteIcon(!enabled)
                }
            }
        }
    }
}
