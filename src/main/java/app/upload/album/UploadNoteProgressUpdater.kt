/*
 * Computes the upload percent across the task's media list and posts a NoteUploadProgress event
 * only when it rises above the last posted value. That value is kept in task.currentIndex, so
 * repeated or lower percents are dropped.
 */
package app.upload.album

import app.event.EventBus
import app.event.NoteUploadProgress
import app.model.countUploadPercent

internal class UploadNoteProgressUpdater(
    private val task: UploadNoteTask,
    private val progress: Int?,
    private val showProgress: Boolean,
    private val isFinal: Boolean
) {
    fun update() {
        val rawProgress = task.getMediaList().countUploadPercent()
        // The index is 0 while the percent is 0. Otherwise it is progress plus one, with a null
        // progress counting as 0; for example, progress 2 gives 3.
        val effectiveProgress = if (rawProgress != 0) (progress ?: 0) + 1 else 0
        // When getMediaCount reports 0, the size of mediaList is used as the total instead.
        val total = if (task.getMediaCount() != 0) task.getMediaCount() else task.mediaList.size

        if (rawProgress > task.currentIndex) {
            EventBus.post(
                NoteUploadProgress(
                    sessionId = task.sessionId,
                    index = effectiveProgress,
                    mediaCount = total,
                    percent = rawProgress,
                    isFinished = showProgress,
                    isFailed = isFinal
                )
            )
            task.currentIndex = rawProgress
        }
    }
}
