/*
 * Acts on a CACHED emission only when it carries an album, and reports that saved album to the
 * task as cancelled if a cancel was requested, otherwise as failed.
 */
package app.upload.album

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import kotlinx.coroutines.flow.FlowCollector

internal class AlbumSaveCollector<T>(private val task: AlbumUploadTask) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val it = value as Resource<Album?>
    if (it.status == Resource.ResourceStatus.CACHED) {
      it.data?.let { album ->
        if (task.cancelRequested) {
          AlbumUploadTask.handleCancel(task, album)
        } else {
          AlbumUploadTask.handleFailed(task, album)
        }
      }
    }
  }
}
