/*
 * Shows a titled confirmation on the delete-account activity with a message and a single red right
 * button; no left text is passed. The right button's callback is IgnoreDialogCallback, so pressing
 * it runs no code of its own, and no logout happens in this file.
 */
package app.deleteaccount

import androidx.core.content.ContextCompat
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity
import app.storage.UiTextProvider

internal class ShowLogoutConfirmDialog(
    private val activity: DeleteAccountActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        val a = activity
        // Uses the same texts and colour as ShowLogoutDialog in settings, but the dialog is hosted
        // by the activity's fragment manager.
        DialogAlertMessage.DialogAlertMessageFactory.createFull(
            title = UiTextProvider.getInstance().getString(
                R.string.tag_settings_dialog_004,
                R.string.def_settings_dialog_004,
            ),
            message = UiTextProvider.getInstance().getString(
                R.string.tag_settings_dialog_005,
                R.string.def_settings_dialog_005,
            ),
            textRight = UiText2.getInstance().getString(
                R.string.tag_general_dialog_002,
                R.string.def_general_dialog_002,
            ),
            rightTextColor = ContextCompat.getColor(
                a,
                R.color.red,
            ),
        ).apply {
            onRightClick = IgnoreDialogCallback
            showAlert(a.supportFragmentManager)
        }
    }
}
