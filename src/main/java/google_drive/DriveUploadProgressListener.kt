/*
 * Relays the state of a chunked media upload to optional callbacks, and aborts the upload when the
 * given coroutine Job is cancelled.
 */
package google_drive

import com.google.api.client.googleapis.media.MediaHttpUploader
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener

import kotlinx.coroutines.Job

import java.io.IOException

class DriveUploadProgressListener (
    private val job: Job?
) : MediaHttpUploaderProgressListener {
    var onProgress: ((progress: Double) -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    @Throws(IOException::class)
    override fun progressChanged(uploader: MediaHttpUploader?) {
        if (uploader == null) return
        // Throwing from this callback ends the upload; a null job means the upload is never
        // cancelled here.
        if(job != null && job.isCancelled)
            throw IOException("Manual canceled")
        when (uploader.uploadState) {
            MediaHttpUploader.UploadState.MEDIA_IN_PROGRESS -> {
                // Percent of the content length sent so far (0.0 to 100.0).
                onProgress?.invoke(uploader.progress * 100)
            }
            // onComplete fires only on MEDIA_COMPLETE, and any other state, such as initiation, is
            // ignored.
            MediaHttpUploader.UploadState.MEDIA_COMPLETE -> onComplete?.invoke()
            else -> Unit
        }
    }
}
