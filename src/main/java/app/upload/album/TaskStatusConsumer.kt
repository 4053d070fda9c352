/*
 * Refreshes the task's progress on each upload-progress event for its album and ignores all other
 * albums.
 */
package app.upload.album

import app.event.ResultMediaUploadProgress

internal class TaskStatusConsumer<T>(
  private val task: AlbumUploadTask
) : io.reactivex.functions.Consumer<T> {
  override fun accept(event: T) {
    val it = event as ResultMediaUploadProgress
    if (task.getAlbumId() == it.albumId) {
      AlbumUploadTask.updateProgress(task)
    }
  }
}
