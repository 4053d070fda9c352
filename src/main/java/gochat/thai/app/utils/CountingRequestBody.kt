/*
 * Groups two upload-progress listener interfaces: one reports bytes written against the total
 * length, the other a percentage, an error or the finish.
 */
package gochat.thai.app.utils

interface CountingRequestBody {

    interface Listener {
        fun onRequestProgress(bytesWritten: Long, contentLength: Long)
    }

    /**
     * interface for on upload progressListener
     */
    interface UploadCallbacks {
        fun onUploadProgressUpdate(percentage: Long, totalSize : Long)
        fun onUploadError()
        fun onUploadFinish()
    }
}
