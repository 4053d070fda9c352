/*
 * Serves as the upload dialog's retry callback. It relies on viewModel.keyword holding the key
 * that ShareUploadStarter used as the unique work name.
 */
package app.chat.share

import androidx.work.WorkManager
import app.event.EventBus
import app.event.MessageShareCancel
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity
import gochat.thai.app.presentation.dialog.DialogUploadMediaShare

// Cancels the upload work, posts a cancel event and closes the upload dialog.
class UploadShareCompletion(
    val activity: ShareMessagesActivity,
    val uploadDialog: DialogUploadMediaShare
) : () -> Unit {
    override fun invoke() {
        // Cancelling a name that already finished or was never enqueued has no effect, but the
        // cancel event below is still posted.
        WorkManager.getInstance(activity.applicationContext).cancelUniqueWork(activity.shareViewModel.keyword ?: "")
        EventBus.post(MessageShareCancel(activity.shareViewModel.keyword ?: ""))
        uploadDialog.dismiss()
    }
}
