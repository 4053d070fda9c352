package app.upload.album

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumCachedCollector<T>(private val task: AlbumUploadTask) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val it = value as Resource<Album?>
    // Only CACHED emissions act: the failed upload is reported (as cancelled when a cancel was
    // asked for) for task.album rather than the emitted data.
    if (it.status == Resource.ResourceStatus.CACHED) {
      if (task.cancelRequested) {
        AlbumUploadTask.handleCancel(task, task.album)
      } else {
        AlbumUploadTask.handleFailed(task, task.album)
      }
    }
  }
}
