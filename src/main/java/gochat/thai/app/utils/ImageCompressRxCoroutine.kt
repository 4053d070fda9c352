package gochat.thai.app.utils

import android.content.Context
import io.reactivex.subjects.PublishSubject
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
