/*
 * Reacts to each WorkInfo update by possibly showing an alert and then always calling
 * showInvitationState.
 */
package addfriend

import app.callback.ImageUtils

import com.snocko.goochat.R
import gochat.thai.app.presentation.contacts.add.AddFriendActivity
import app.storage.UiText2
import androidx.work.WorkInfo

internal class NetworkInfoAction(private val activity: AddFriendActivity) : (WorkInfo) -> (Unit) {

    override fun invoke(info: WorkInfo) {
        // A missing key reads as false, so a FAILED run without this output shows no alert.
        // isConnected is the flag NetworkPermissionAction sets once it finds the network
        // available.
        val networkError = info.outputData.getBoolean("key_network_fail", false)
        // show the error dialog only for a failed run caused by the network
        if (info.state == WorkInfo.State.FAILED && networkError && activity.isConnected) {

            ImageUtils.showAlertMessage(
                    activity.supportFragmentManager,
                    UiText2.instance.getString(
                            R.string.tag_general_dialog_034,
                            R.string.def_general_dialog_034
                    ),
                    null
            )
        }

        activity.showInvitationState()
    }
}
