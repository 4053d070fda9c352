/*
 * Receives the result of compressing one media file. On success it records the new size, saves the
 * dummy message and starts uploading that media. On failure it notifies observers. Once the task
 * is cancelled, it only deletes any compressed file.
 */
package app.upload

import app.event.EventBus
import app.event.MessageDummyLocal as MessageDummyLocalEvent
import gochat.thai.app.data.entity.realm.ResultMedia
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class CompressedFileHandler(
    private val index: Int,
    private val media: ResultMedia,
    private val task: UploadMessageMediaTask
) : (File?) -> Unit {
    override fun invoke(compressedFile: File?) {
        if (!task.isCancelled) {
            val success = compressedFile != null
            compressedFile?.let {
                media.fileSize = compressedFile.length()
                // Saving runs in a separate coroutine, so the upload below starts without waiting
                // for it.
                GlobalScope.launch { task.saveDummyMessage(task.message) }
                task.uploadMedia(index, media)
            }
            // This event is posted for both outcomes, and success tells listeners whether a file
            // came back.
            EventBus.post(MessageDummyLocalEvent(task.message, success))
            if (compressedFile == null) task.notifyContentChanged(task.message)
        } else {
            compressedFile?.delete()
        }
    }
}
