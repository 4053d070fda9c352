package app.upload.album

import app.event.UploadShareMediaProgress
import app.upload.isUploadComplete
import gochat.thai.app.data.entity.realm.ResultMedia

/**
 * The progress of one share of a forwarded message: [type] is the share's position among the
 * shares of the dialog and [sessionId] their count (the share dialog scales [progress] by them);
 * [conversationId] names the share.
 */
fun UploadShareMediaProgress(
    type: Int,
    sessionId: Int,
    progress: Int,
    conversationId: String,
    isFinished: Boolean,
    isFailed: Boolean,
    isCanceled: Boolean,
    message: String?
): UploadShareMediaProgress =
    UploadShareMediaProgress(conversationId, type, sessionId, progress, isFinished, isFailed, isCanceled, message)

/** The item has reached the server. */
fun ResultMedia.isUploadComplete(): Boolean = isUploadComplete
