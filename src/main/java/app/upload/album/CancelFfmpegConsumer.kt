package app.upload.album

import app.event.AlbumCancelUpload
import com.arthenica.mobileffmpeg.Config

/**
 * On a cancel event for this album, reports cancelled, aborts the upload call and cancels every
 * FFmpeg execution by its id.
 */
internal class CancelFfmpegConsumer<T>(private val task: AlbumUploadTask) : io.reactivex.functions.Consumer<T> {
  override fun accept(event: T) {
    // Any other event type throws here.
    val it = event as AlbumCancelUpload
    if (it.albumId == task.albumId) {
      task.postProgress(isCanceled = true)
      task.cancelRequested = true
      task.uploadCall?.cancel()
      task.exceptions.forEach { entry ->
        val key = entry.key
        val jobId = entry.value.executionId.toLong()
        Config.nativeFFmpegCancel(jobId)
      }
    }
  }
}
