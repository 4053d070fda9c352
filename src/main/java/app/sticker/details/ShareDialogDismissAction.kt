/*
 * A no-argument callback that dismisses the share-with-contact dialog it holds.
 */
package app.sticker.details

import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDialogDismissAction(
    private val dialog: ShareWithContactDialog
) : Function0<Unit> {

    override fun invoke() {
        dialog.dismiss()
    }
}
