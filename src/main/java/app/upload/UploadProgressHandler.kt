/*
 * Forwards upload progress for this task's message as a share progress event.
 */
package app.upload

import app.event.EventBus
import app.event.MessageShareProgress
import app.event.ResultMediaUploadProgress
import io.reactivex.functions.Consumer

internal class UploadProgressHandler(
    private val task: UploadMessageMediaTask
) : Consumer<ResultMediaUploadProgress> {
    override fun accept(t: ResultMediaUploadProgress) =
        task.message.run {
            if (referenceKey == t.msgRefKey) {
                // percentUpload is read from the message, not the event. For example, 50 becomes
                // 45 and 100 becomes 90. A full 100 is posted only when sending finishes.
                val percent = (percentUpload * 0.9).toInt()
                EventBus.post(MessageShareProgress(t.sessionId, t.msgRefKey, percent))
            }
        }
}
