/*
 * Builds one AlbumDownloadProgress event and posts it on the event bus. The counts and flags are
 * fixed at construction. The album id, session id and media list size are read from the task each
 * time update is called.
 */
package app.upload.album

import app.event.AlbumDownloadProgress
import app.event.EventBus

class DownloadAlbumProgressUpdater(
    private val task: DownloadAlbumTask,
    private val completedCount: Int,
    private val totalCount: Int,
    private val hasError: Boolean,
    private val isComplete: Boolean,
    private val isCancelled: Boolean
) {
    fun update() {
        val albumId = task.getAlbumId()
        val sessionId = task.getSessionId()
        val mediaCount = task.getMediaList().size

        val event = AlbumDownloadProgress(
            completedCount = completedCount,
            mediaSize = mediaCount,
            totalCount = totalCount,
            albumId = albumId,
            sessionId = sessionId,
            hasError = hasError,
            isComplete = isComplete,
            isCancelled = isCancelled
        )
        EventBus.post(event)
    }
}
