/*
 * Opens a non-cancelable upload dialog for a pair of path and count. Retry posts an empty event
 * and closes the dialog, while close shares to the selected rooms.
 */
package app.chat.share2

import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareUploadStartHandler(
    private val dialog: ShareWithContactDialog
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        val pair = value as Pair<String, Int>
        val path = pair.first
        val count = pair.second

        val share = DialogUploadMediaShare.UploadMediaShareFactory.create(
            false,
            dialog.viewModel.forwardMedia,
            path,
            count,
        )
        share.onRetryCallback = UploadMediaDismissAction(share)
        share.onCloseCallback = ShareSelectedRoomsAction(dialog)
        // Back presses and outside taps cannot dismiss it, so only the callbacks end it.
        share.isCancelable = false

        val frag = dialog.childFragmentManager

        share.show(frag, "tag_upload_media")
    }
}
