/*
 * OkHttp request body that wraps another body and reports upload progress. writeTo sends the
 * delegate's bytes through ProgressSink, which counts them and posts an UploadProgressRunnable to
 * the main thread whenever the computed percentage rises. Construction registers this body as the
 * ResultMedia's cancel callback. setCallRequest must be given the Retrofit call so that
 * cancelUpload can cancel it. Files report 0 to 100 and other media 80 to 100.
 */
package gochat.thai.app.utils

import android.os.Handler
import android.os.Looper
import app.ui.UploadProgressRunnable
import gochat.thai.app.data.entity.realm.ResultMedia
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.IOException
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import retrofit2.Call

class ProgressRequestBody(private val delegate: RequestBody, val resultMedia: ResultMedia) :
    RequestBody(), UploadCancelCallback
     {
    private val media: ResultMedia
    // The JVM setter is renamed so it does not clash with the setCallRequest method below, which
    // has the same signature.
    @set:JvmName("setCallRequestValue") var callRequest: Call<*>? = null
    // Starts at -1 so the first write is posted even at 0 percent; it is kept across writeTo
    // calls, so a repeated write posts nothing until it passes the earlier maximum.
    var lastPercent = -1
    /** Told of each progress step and of the finish, on the main thread; none unless set. */
    var uploadCallbacks: UploadCallbacks? = null

         init {
             resultMedia.mediaRefKey
             // Links the media back to this body, so a cancel requested on the media reaches
             // cancelUpload.
             resultMedia.callbackCancelUploadRequest = this@ProgressRequestBody
             media = resultMedia
         }

    fun setCallRequest(request: Call<*>) {
        callRequest = request
    }

    override fun cancelUpload(media: ResultMedia, isVoiceCall: Boolean) {
        // Does nothing until a call has been set.
        callRequest?.cancel()
    }

    override fun contentLength(): Long {
        try {
            return delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // -1 is OkHttp's value for an unknown length.
        return -1
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink)
        // Because of the buffer, progress is counted per segment the buffer passes on, not per
        // delegate write.
        val bufferedSink = progressSink.buffer()
        delegate.writeTo(bufferedSink)
        // The flush pushes the last buffered bytes through ProgressSink; without it the final step
        // would not be counted.
        bufferedSink.flush()
    }

    /**
     * interface for on upload progressListener
     */
    interface UploadCallbacks {
        fun onUploadProgressUpdate(percentage: Int, isVoiceCall: Boolean)
        fun onUploadError()
        fun onUploadFinish()
    }

    internal inner class ProgressSink(delegate: Sink) : ForwardingSink(delegate) {
        var bytesWritten = 0L
        private val handler: Handler

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            try {
                super.write(source, byteCount)
                var percent: Int

                bytesWritten += byteCount
                // Integer division happens first. For FILE, 512 of 2048 bytes gives 25. A zero
                // length throws ArithmeticException, which is swallowed.
                // Other media go from 80 to 100, after the 0 to 80 of compression (see CompressSession).
                percent =
                    (100 * bytesWritten / contentLength() * if (resultMedia.type == app.model.MediaType.FILE) 1.0 else 0.2).toInt() + if (resultMedia.type == app.model.MediaType.FILE) 0 else 80
                // Only rising values are posted; for other media 1024 of 2048 bytes gives 50,
                // times 0.2 is 10, plus 80 is 90.
                if (percent > lastPercent) {
                    handler.post(
                        UploadProgressRunnable(
                            this@ProgressRequestBody,
                            percent
                        )
                    )
                    lastPercent = percent
                }
            } catch (arithExcept: ArithmeticException) {
            }

        }

        init {
            // Bound to the main looper, so posted runnables run on the main thread.
            handler = Handler(Looper.getMainLooper())
        }
    }

}
