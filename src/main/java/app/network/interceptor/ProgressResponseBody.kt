/*
 * Wraps a download's response body so that progress for one image id is posted on the event bus,
 * and a matching cancel event cancels the call. Construction posts a zero-byte start event, and
 * source() routes reads through a ProgressSource that posts running counts.
 */
package app.network.interceptor

import android.annotation.SuppressLint
import app.event.EventBus
import app.event.GlideCancelProgressDownload
import app.event.GlideProgressDownload
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

@SuppressLint("CheckResult")
class ProgressResponseBody(
    private val call: Call,
    val imageId: String,
    private val responseBody: ResponseBody,
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    init {
        // Cancel the download when a cancel event for this image arrives
        EventBus.observe(GlideCancelProgressDownload::class.java).subscribe {
            if (imageId == it.cancelId) {
                call.cancel()
            }
        }


        // Reports zero bytes before any reading starts.
        EventBus.post(GlideProgressDownload(
            bytesRead = 0L,
            contentLength = responseBody.contentLength(),
            id = imageId,
            done = false
        ))
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Built only once, so repeated source() calls share one buffer and one byte counter.
        if (bufferedSource == null) {
            bufferedSource =
                ProgressSource(responseBody.source(), this).buffer()
        }
        return bufferedSource!!
    }
}
