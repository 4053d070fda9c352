/*
 * Reacts to media download progress events for the share dialog by matching each one against the
 * first media of the first message being shared.
 */
package app.chat.share2

import io.reactivex.functions.Consumer

import app.event.ResultMediaDownloadListener
import app.storage.UiText2
import com.snocko.goochat.R
import gochat.thai.app.presentation.dialog.dialog_share.ShareWithContactDialog

class ShareUploadProgressListener(
    private val dialog: ShareWithContactDialog
) : Consumer<Any> {
    override fun accept(progress: Any) {
        val event = progress as ResultMediaDownloadListener
        val dialog = this.dialog

        val message = dialog.viewModel.messages.firstOrNull()
        val mediaList = message?.media
        val firstMedia = mediaList?.firstOrNull()

        // Events for other media keys skip the progress update, and a null first media matches
        // only an event whose key is also null.
        if (firstMedia?.mediaRefKey == event.mediaRefKey) {
            dialog.uploadDialog?.onUploadProgressUpdate(event.percent, isFinished = false)

            if (event.isFinished) {
                dialog.uploadDialog?.onUploadProgressUpdate(event.percent, isFinished = true)

                // When the message is forwardable, the downloaded file path is stored on the
                // matching media before the share intent is started with that path.
                if (dialog.viewModel.isForwardable) {
                    val filePath = event.filePath
                    val targetList = message!!.media
                    val targetMedia = targetList?.firstOrNull { it.mediaRefKey == event.mediaRefKey }
                    targetMedia?.fileTmpPathShare = filePath

                    dialog.startShareIntent(filePath, dialog.viewModel.messages.firstOrNull())
                }
                // Disposing the subscription stops any further events after completion.
                dialog.subscription?.let { it.dispose() }
            }
        }

        // Errors are reported whether or not the media key matched.
        if (event.isError) {
            dialog.showMessageAlert(UiText2.UiTextProvider.getInstance().getString(
                R.string.tag_share_in_out_005,
                R.string.def_share_in_out_005
            ))
        }
    }
}
