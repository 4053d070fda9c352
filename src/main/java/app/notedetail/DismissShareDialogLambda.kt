/*
 * No-argument callback that dismisses the share-with-contact dialog it was built with.
 */
package app.notedetail

import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class DismissShareDialogLambda(private val dialog: ShareWithContactDialog)
    : () -> Unit {
    override fun invoke() {
        dialog.dismiss();

    }
}
