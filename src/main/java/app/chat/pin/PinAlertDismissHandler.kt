package app.chat.pin

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.pin.PinActivity

/**
 * Handles dismissal of the DialogAlertMessage.
 * If the error is a "4001" response, exits the activity; otherwise just dismisses the alert.
 */
class PinAlertDismissHandler(
    private val errorPair: Pair<String, String>?,
    private val activity: PinActivity,
    private val message: DialogAlertMessage
) :
    ((DialogFragment) -> Unit) {
    override fun invoke(it: DialogFragment) {
        // Only a second element equal to "4001" leaves the screen. A null errorPair or any other
        // code just closes the alert.
        if (errorPair?.second == "4001") {
            activity.onBackPressed()
        } else {
            message.dismiss()
        }
    }
}
