/*
 * Shows an alert with a group action title and one right button that finishes the pin activity
 * when clicked.
 */
package app.chat.pin

import app.storage.UiText2 as UiText

import com.snocko.goochat.R

import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.pin.PinActivity

internal class ShowGroupActionDialogAction(
    private val activity: PinActivity,
) : Function1<Unit, Unit> {

    override operator fun invoke(alias: Unit) {
        val alert = DialogAlertMessage.createFull(
            title = UiText.instance.getString(R.string.tag_group_action_01, R.string.def_group_action_01),
            textRight = UiText.instance.getString(R.string.tag_general_dialog_002, R.string.def_general_dialog_002),
        )
        alert.onRightClick = FinishOnDismissAction(activity)
        alert.showAlert(activity.supportFragmentManager)
        // Set after showing, this flag stops back presses and outside touches from dismissing the
        // alert, so the right button that finishes the screen is the way out.
        alert.isCancelable = false
    }

}
