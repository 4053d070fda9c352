/*
 * Handles an error from a compression step. It flags the media's compression as failed and passes
 * null to the file callback so that callback takes its failure path. It then logs the message.
 */
package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia
import java.io.File
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class UploadCompressErrorHandler<T : Any>(
    private val media: ResultMedia,
    private val callback: (File?) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        val error = t as Throwable
        media.apply { isFileCompressSuccess = false }
        callback(null)
        Timber.e(error.message)
    }
}
