/*
 * Handles each result of the invite-link request by the ordinal of its status. It either stores
 * and shows the returned link, shows a status dialog, or shows or hides the progress indicator.
 */
package app.groupinvite

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity
import app.network.interceptor.Resource

class InviteLinkResultLambda(
    private val activity: GroupInviteSettingsActivity,
) : (Resource<Containers<Room>>) -> Unit {

    override fun invoke(resource: Resource<Containers<Room>>) {
        // Branches follow the declaration order of the status enum.
        when (resource.status.ordinal) {
            1, 3 -> {
                // A response without a link stores an empty string. Nothing is stored when the
                // view model holds no room.
                activity.viewModel.room?.inviteLink = resource.data?.data?.inviteLink ?: ""
                activity.hideProgress()
                activity.showInviteLink()
            }
            2, 5 -> {
                activity.hideProgress()
                // Status code, message and code may each be null when the response carries no
                // data.
                activity.showStatusDialog(resource.status, resource.data?.statusCode, resource.data?.message, resource.data?.code)
            }
            4 -> {
                activity.showProgress()
            }
            else -> {
                activity.hideProgress()
            }
        }
    }
}
