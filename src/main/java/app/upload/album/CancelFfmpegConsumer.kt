/*
 * Handles album-cancel events for one upload task and ignores events for other albums. On a match
 * it marks the task stopped, cancels the in-flight upload call and stops every FFmpeg execution
 * registered for any of the task's media.
 */
package app.upload.album

import app.event.AlbumCancelUploadEvent
import com.arthenica.mobileffmpeg.FFmpeg
import videocompress.FFmpegTaskRegistry

internal class CancelFfmpegConsumer<T>(private val task: AlbumUploadTask) : io.reactivex.functions.Consumer<T> {
  override fun accept(event: T) {
    val it = event as AlbumCancelUploadEvent
    if (it.albumId == task.getAlbumId()) {
      AlbumUploadTask.updateProgress(task, isStop = true)
      // Set before the call is cancelled, so collectors that see the upload end report a cancel
      // rather than a failure.
      task.cancelRequested = true
      task.uploadCall?.cancel()
      // The FFmpeg executions compressing this task's items.
      val refKeys = task.getMediaList().map { media -> media.mediaRefKey }.toSet()
      FFmpegTaskRegistry.executions.filterValues { source -> source.mediaRefKey in refKeys }.keys
        .forEach { executionId -> FFmpeg.cancel(executionId) }
    }
  }
}
