package app.upload

import app.event.ResultMediaUploadCancel
import nv.b_2

internal class UploadRefKeyHandler(
    private val task: UploadMessageMediaTask
) : b_2<ResultMediaUploadCancel> {
    override fun accept(t: ResultMediaUploadCancel) {
        // A missing media ref key is passed on as an empty string.
        task.cancelPendingUpload(t.media.mediaRefKey ?: "")
    }
}
