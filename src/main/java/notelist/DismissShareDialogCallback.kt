/*
 * No-argument callback that dismisses the share-with-contact dialog given at construction.
 */
package notelist

import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class DismissShareDialogCallback(private val dialog: ShareWithContactDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
