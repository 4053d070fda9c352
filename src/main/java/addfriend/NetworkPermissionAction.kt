/*
 * Handles the answer to a contacts permission request, and a refusal does nothing. On a grant with
 * network it marks the activity connected, shows the empty state and starts
 * contactRepo.syncContacts(true). Without network it shows an alert and then the invitation state
 * instead.
 */
package addfriend

import app.callback.ImageUtils

import com.snocko.goochat.R
import app.callback.isNetworkAvailable
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.storage.UiText2

/**check if network connected within request permission UI*/
internal class NetworkPermissionAction(private val activity: AddFriendActivity) : (Boolean) -> (Unit){
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (activity.isNetworkAvailable) {
                // NetworkInfoAction reads this flag before it alerts on a failed run.
                activity.isConnected = true
                activity.showEmptyState()
                activity.viewModel.contactRepo.syncContacts(true)
            } else {
                ImageUtils.showAlertMessage(
                        activity.supportFragmentManager,
                        UiText2.instance.getString(
                                R.string.tag_general_dialog_034,
                                R.string.def_general_dialog_034
                        ),
                        null
                )
                activity.showInvitationState()
            }
        }
    }
}
