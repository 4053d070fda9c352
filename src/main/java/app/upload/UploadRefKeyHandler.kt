/*
 * Cancels the upload whose key matches the media in a cancel event. A null key is passed as an
 * empty string.
 */
package app.upload

import app.event.ResultMediaUploadCancel
import io.reactivex.functions.Consumer

internal class UploadRefKeyHandler(
    private val task: UploadMessageMediaTask
) : Consumer<ResultMediaUploadCancel> {
    override fun accept(t: ResultMediaUploadCancel) {
        task.cancelUploadByKey(t.media.mediaRefKey ?: "")
    }
}
