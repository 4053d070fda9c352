/*
 * Handles a result for a change tied to the left-page switch, where visible is the value just
 * requested. On ordinals 1 and 3 it shows or removes contentStart to match. On 2 and 5, and on any
 * ordinal not listed, it sets the switch back to the opposite value, and only 2 and 5 also show a
 * status dialog. Ordinal 4 shows progress.
 */
package app.groupinvite

import android.view.View
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity

class InviteSettingsLoadingLambda(
    private val activity: GroupInviteSettingsActivity,
    private val visible: Boolean,
) : (Resource<Containers<*>>) -> Unit {

    override fun invoke(resource: Resource<Containers<*>>) {
        // Branches follow the declaration order of the status enum.
        when (resource.status.ordinal) {
            1, 3 -> {
                activity.hideProgress()
                // Example: visible true makes contentStart VISIBLE, while false makes it GONE and
                // takes it out of layout.
                activity.binding.contentStart.visibility = if (visible) View.VISIBLE else View.GONE
            }
            2, 5 -> {
                activity.hideProgress()
                // The switch goes back to the opposite of the requested value before the dialog
                // appears.
                activity.setSwitchCheckedSilently(
                    activity.binding.leftPage.toggleButton,
                    visible.not()
                )
                activity.showStatusDialog(resource.status, resource.data?.statusCode, resource.data?.message, resource.data?.code)
            }
            4 -> {
                activity.showProgress()
            }
            else -> {
                // Ordinal 0 and any ordinal not listed also revert the switch, but show no dialog.
                activity.hideProgress()
                activity.setSwitchCheckedSilently(
                    activity.binding.leftPage.toggleButton,
                    visible.not()
                )
            }
        }
    }
}
