/*
 * Shows an alert whose message is the first string of the given pair, with a right button labelled
 * from a general string. A click on that button goes to PinAlertDismissHandler along with the pair
 * and the alert.
 */
package app.chat.pin

import app.storage.UiText2 as UiText

import com.snocko.goochat.R

import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.pin.PinActivity

internal class ShowConfirmDialogAction(
    private val activity: PinActivity,
) : Function1<Pair<String, String>?, Unit> {

    override operator fun invoke(action: Pair<String, String>?) {
        val alert = DialogAlertMessage.createFull(
            message = action?.first ?: "",
            textRight = UiText.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
        )
        alert.onRightClick = PinAlertDismissHandler(action, activity, alert)
        alert.showAlert(activity.supportFragmentManager)
    }

}
