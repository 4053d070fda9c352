/*
 * Handles a share-cancel event for this task's message. It marks each media as cancelled and
 * cancels each upload by its key, then flags and cancels the task itself.
 */
package app.upload

import app.event.MessageShareCancel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.cancel

internal class CancelUploadEventHandler(
    private val task: UploadMessageMediaTask
) : Consumer<MessageShareCancel> {
    override fun accept(t: MessageShareCancel) {
        if (task.message.referenceKey == t.msgRefKey) {
            task.message.media?.forEach { media ->
                media.isCancelUpload = true
                task.cancelUploadByKey(media.mediaRefKey ?: "")
            }
            task.isCancelled = true
            // The flag is set before the scope is cancelled, so handlers that check isCancelled,
            // such as the compressed-file handler, stop work.
            task.cancel()
        }
    }
}
