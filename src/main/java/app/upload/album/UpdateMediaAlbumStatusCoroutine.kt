/*
 * Converts one ResultMedia into its album form using the task's token and writes it into the
 * task's album with updateMediaInAlbum. Every CACHED result from that update calls downloadNext,
 * so the next item starts only after such a result arrives.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.model.toMediaAlbum
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.ResultMedia
import kotlinx.coroutines.flow.FlowCollector

class UpdateMediaAlbumStatusCoroutine(val media: ResultMedia, val task: DownloadAlbumTask) {
    suspend fun run() {
        val originMedia = media.toMediaAlbum(task.token)
        val result = task.viewModel.value
            .updateMediaInAlbum(task.sessionId, task.albumId, originMedia)
        result.asFlow().collect(MediaAlbumStatusCollector(task))
    }

    class MediaAlbumStatusCollector(val task: DownloadAlbumTask) : FlowCollector<Resource<Album>> {
        override suspend fun emit(value: Resource<Album>) {
            // Loading and error results are dropped here, so downloadNext is not called for them.
            if (value.status == ResourceStatus.CACHED) {
                task.downloadNext()
            }
        }
    }
}
