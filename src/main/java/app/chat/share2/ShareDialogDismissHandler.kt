/*
 * Dismisses the share dialog and ignores the fragment it is passed, then runs the dialog's
 * onFinish callback only when one is set.
 */
package app.chat.share2

import androidx.fragment.app.DialogFragment
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDialogDismissHandler(
    private val dialog: ShareWithContactDialog
) : (DialogFragment) -> Unit {
    override fun invoke(dialogFragment: DialogFragment) {
        val dialog = this.dialog
        dialog.dismiss()
        dialog.onFinish?.let { onFinish ->
            onFinish.invoke()
        }
    }
}
