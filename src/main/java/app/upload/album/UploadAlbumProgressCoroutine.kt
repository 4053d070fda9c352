package app.upload.album

import app.event.AlbumUploadProgress
import app.event.EventBus

/**
 * Packs this task's album id, session id and media count with the caller's flags into one event on
 * the bus.
 */
internal suspend fun AlbumUploadTask.UploadAlbumProgressCoroutine(
    percent: Int,
    action: Int,
    immediate: Boolean,
    uploadMessage: Boolean,
    status: Boolean
) {
    val albumId = getAlbumId()
    val sessionId = sessionId
    val mediaSize = getMediaCount()
    val progress =
        AlbumUploadProgress(
            percent,
            mediaSize,
            action,
            albumId,
            sessionId,
            immediate,
            uploadMessage,
            status
        )
    EventBus.post(progress)
}
