/*
 * Shows the media upload dialog for a pair of title and file count. The dialog cannot be
 * cancelled; retry posts an event and dismisses it, while close finishes the share activity. It is
 * shown under the tag tag_upload_media.
 */
package app.chat.share

import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare
import kotlin.jvm.internal.Lambda

class UploadMediaShowHandler(private val activity: ShareMessagesActivity) : Lambda<Unit>(1), Function1<Pair<String, Int>, Unit> {
    override fun invoke(pair: Pair<String, Int>) {
        val (title, count) = pair
        val fileTitle = title
        val totalFiles = count
        val upload = DialogUploadMediaShare.UploadMediaShareFactory.create(
            false,
            true,
            fileTitle,
            totalFiles,
        )
        upload.onRetryCallback = UploadDismissHandler(upload)
        upload.onCloseCallback = CloseActivityHandler(activity)
        upload.isCancelable = false
        upload.show(
            activity.supportFragmentManager,
            "tag_upload_media"
        )

    }
}
