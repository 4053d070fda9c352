/*
 * A no-argument callback that only dismisses the given share dialog.
 */
package app.sharedcontent

import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareDismissAction(
    private val dialog: ShareWithContactDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
