package app.upload

import app.event.MessageShareCancel
import io.reactivex.functions.Consumer

internal class CancelUploadEventHandler(
    private val task: UploadMessageMediaTask
) : Consumer<MessageShareCancel> {
    override fun accept(t: MessageShareCancel) {
        // Cancel events for other messages are ignored.
        if (task.message.referenceKey == t.msgRefKey) {
            task.message.media?.forEach { media ->
                media.isCancelUpload = true
                // Media without a ref key is cancelled under an empty key.
                task.cancelPendingUpload(media.mediaRefKey ?: "")
            }
            // The flag is set before the job call, so later handlers see the cancellation.
            task.cancelled = true
            task.job.a(null)
        }
    }
}
