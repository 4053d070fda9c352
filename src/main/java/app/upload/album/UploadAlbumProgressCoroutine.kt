package app.upload.album

import app.event.AlbumUploadProgress
import app.event.EventBus

/**
 * Packs this task's album id, session id and media count with the caller's progress and flags into
 * one event on the bus.
 */
internal suspend fun AlbumUploadTask.UploadAlbumProgressCoroutine(
    uploadingIndex: Int,
    percent: Int,
    isFinished: Boolean,
    isFailed: Boolean,
    isCanceled: Boolean
) {
    val progress =
        AlbumUploadProgress(
            albumId = getAlbumId(),
            sessionId = sessionId,
            mediaUploadedCount = uploadingIndex,
            mediaCount = getMediaCount(),
            percent = percent,
            isFinished = isFinished,
            isFailed = isFailed,
            isCanceled = isCanceled
        )
    EventBus.post(progress)
}
