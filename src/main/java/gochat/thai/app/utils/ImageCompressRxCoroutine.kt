package gochat.thai.app.utils

import android.content.Context
import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

private class ImageCompressRxCoroutine(
    private val context: Context,
    private val file: File,
    private val compress: Boolean,
    private val maxWidth: Int,
    private val maxHeight: Int,
    private val callbacks: ProgressRequestBody.UploadCallbacks,
    private val callback: PublishSubject<File>
) {
    /**
     * Compression and the callback both run on the IO dispatcher, so callback.onNext is not called on
     * the caller's thread.
     */
    suspend fun invokeSuspend() = withContext(Dispatchers.IO) {
        val compressedFile = MediaManager.compressImageSuspend(context, file, maxWidth, maxHeight, callbacks)
        callback.onNext(compressedFile)
    }
}

/**
 * Compresses the chat image [file] for [media]'s upload (see compressImageSuspend) off the caller's
 * thread. The returned subject gets the compressed file once, even when it is subscribed to after
 * the work ends. Progress goes to the media's upload callback: the chat room's when set, else the
 * tile's.
 */
fun MediaManager.compressImage(
    context: Context,
    file: File,
    maxWidth: Int,
    maxHeight: Int,
    media: ResultMedia
): BehaviorSubject<File> {
    val result = BehaviorSubject.create<File>()
    val subject = PublishSubject.create<File>()
    subject.subscribe(result)
    val callbacks = object : ProgressRequestBody.UploadCallbacks {
        override fun onUploadProgressUpdate(percentage: Int, isVoiceCall: Boolean) {
            (media.callbackProgress ?: media.callbacksUpload)?.onUploadProgressUpdate(percentage, isVoiceCall)
        }

        override fun onUploadError() {
            (media.callbackProgress ?: media.callbacksUpload)?.onUploadError()
        }

        override fun onUploadFinish() {
            (media.callbackProgress ?: media.callbacksUpload)?.onUploadFinish()
        }
    }
    GlobalScope.launch {
        ImageCompressRxCoroutine(context, file, true, maxWidth, maxHeight, callbacks, subject).invokeSuspend()
    }
    return result
}
