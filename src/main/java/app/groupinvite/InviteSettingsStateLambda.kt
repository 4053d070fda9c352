/*
 * Same result handling as the left-page handler, but for the right-page switch. On ordinals 1 and
 * 3 it only hides progress and leaves the rest of the screen unchanged. Ordinals 2 and 5 and
 * unlisted ordinals revert the switch, with a status dialog only for 2 and 5. Ordinal 4 shows
 * progress.
 */
package app.groupinvite

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity

class InviteSettingsStateLambda(
    private val activity: GroupInviteSettingsActivity,
    private val visible: Boolean,
) : (Resource<Containers<*>>) -> Unit {

    override fun invoke(resource: Resource<Containers<*>>) {
        // Branches follow the declaration order of the status enum.
        when (resource.status.ordinal) {
            1 -> {
                activity.hideProgress()
            }
            2, 5 -> {
                activity.hideProgress()
                // Puts the right-page switch back to the opposite of visible.
                activity.setSwitchCheckedSilently(
                    activity.binding.rightPage.toggleButton,
                    visible.not()
                )
                activity.showStatusDialog(resource.status, resource.data?.statusCode, resource.data?.message, resource.data?.code)
            }
            3 -> {
                activity.hideProgress()
            }
            4 -> {
                activity.showProgress()
            }
            else -> {
                // Reverts the switch with no dialog.
                activity.hideProgress()
                activity.setSwitchCheckedSilently(
                    activity.binding.rightPage.toggleButton,
                    visible.not()
                )
            }
        }
    }
}
