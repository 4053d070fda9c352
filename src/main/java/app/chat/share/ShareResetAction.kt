package app.chat.share

import app.event.EventBus
import app.event.MessageShareCancel
import gochat.thai.app.presentation.chat.share.ShareMessagesActivity

// Cancels the running share job, posts a cancel event and closes the progress dialog.
class ShareResetAction(val activity: ShareMessagesActivity) : () -> Unit {
    override fun invoke() {
        // Cancels the job before the cancel event and dialog dismissal.
        activity.shareViewModel.currentJob.cancel()
        // A null keyword sends the cancel event with an empty string.
        EventBus.post(MessageShareCancel(activity.shareViewModel.keyword ?: ""))
        activity.progressDialog?.dismiss()
    }
}
