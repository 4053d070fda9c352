package app.chat.pin

import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog
import gochat.thai.app.presentation.pin.PinActivity

/**
 * Dismisses the share dialog and closes the action menu.
 */
class PinShareDialogAction(private val dialog: ShareWithContactDialog, private val activity: PinActivity) :
    (() -> Unit) {
    override fun invoke() {
        // The dialog closes first, then the action menu.
        dialog.dismiss()
        activity.closeActionMenu()
    }
}
