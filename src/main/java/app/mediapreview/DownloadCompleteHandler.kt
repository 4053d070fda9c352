/*
 * Stores a finished download's request id and local file path on the media item, and flags the
 * pager to share once it is dismissed.
 */
package app.mediapreview

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.presentation.dialog.dialog_preview.DialogFullMediaPager

class DownloadCompleteHandler(
    private val media: ResultMedia,
    private val pager: DialogFullMediaPager
) : (Int, String) -> Unit {

    override fun invoke(requestId: Int, filePath: String) {
        // Record download completion details on the media item
        media.downloadRequestId = requestId
        media.downloadMediaPath = filePath
        pager.shareOnDismiss = true
    }
}
