/*
 * Shows the delete-account confirmation on the activity: a message, a left button and a coral-red
 * right button. Only the right button gets a callback here, DeleteAccountClickHandler, which
 * starts the deletion call. Each text is fetched with a pair of string ids.
 */
package app.deleteaccount

import androidx.core.content.ContextCompat
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.me.delete_account.DeleteAccountActivity
import app.storage.UiTextProvider

internal class ShowDeleteAccountDialog(
    private val activity: DeleteAccountActivity,
) : (Unit) -> Unit {
    /**
     * The Unit argument carries no data, which lets this class act as the handler for a Unit
     * event.
     */
    override fun invoke(p1: Unit) {
        val a = activity
        DialogAlertMessage.DialogAlertMessageFactory.createFull(
            message = UiTextProvider.getInstance().getString(
                R.string.tag_delete_account_005,
                R.string.def_delete_account_005,
            ),
            textLeft = UiText2.getInstance().getString(
                R.string.tag_general_dialog_014,
                R.string.def_general_dialog_014,
            ),
            textRight = UiText2.getInstance().getString(
                R.string.tag_delete_account_006,
                R.string.def_delete_account_006,
            ),
            rightTextColor = ContextCompat.getColor(
                a,
                R.color.coral_red,
            ),
        ).apply {
            onRightClick = DeleteAccountClickHandler(a)
            // The dialog is shown with the activity's fragment manager, so it is hosted by the
            // activity and not by a fragment.
            showAlert(a.supportFragmentManager)
        }
    }
}
