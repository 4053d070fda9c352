package google_drive

import a2.e3_2

import i00.f2_2

import java.io.IOException

class DriveUploadProgressListener (
    private val  job:f2_2?
):mf.b_2 {
    var onProgress: ((progress: Double) -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    @Throws(IOException::class)
    override fun a(uploader: mf.a_2?) {
        if (uploader == null) return
        // Throwing from the callback stops the upload at the next reported state.
        if(job != null && job.isCancelled)
            throw IOException("Manual canceled")
        // Upload state ordinals: 3 = media in progress, 4 = media complete
        when (uploader.a?.ordinal) {
            // For example, 131072 of 524288 bytes gives 25.0, and a zero length gives 0.0 rather
            // than dividing by zero.
            3 -> {
                // Percent progress needs a known content length, and content without one fails
                // here.
                e3_2.q("Cannot call getProgress() if the specified AbstractInputStreamContent has no content length. Use  getNumBytesUploaded() to denote progress instead.", uploader.c())
                // Calculate progress based on content length and uploaded bytes
                val progress = (if (uploader.b() == 0L) 0.0 else uploader.n.toDouble() / uploader.b()) * 100

                // Invoke the callback for progress updates
                onProgress?.invoke(progress) // Percentage
            }
            4 -> {
                // Invoke the callback for completion
                onComplete?.invoke()
            }
        }
    }

}
