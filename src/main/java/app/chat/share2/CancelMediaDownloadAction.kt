/*
 * Cancels the download of the given media, if there is one, and then dismisses the share dialog.
 */
package app.chat.share2

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class CancelMediaDownloadAction(
    private val media: ResultMedia?,
    private val dialog: ShareWithContactDialog
) : () -> Unit {
    override fun invoke() {
        media?.cancelDownload()
        this.dialog.dismiss()
    }
}
