/*
 * Marks the task's album as downloading, with the media list just read from the task, and sends
 * that status through the view model's updateAlbumStatus. Every CACHED emission then calls
 * downloadCurrent. Other statuses are ignored.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.network.interceptor.Resource
import app.network.interceptor.Resource.ResourceStatus
import enums.AlbumStatus
import gochat.thai.app.data.entity.realm.Album
import kotlinx.coroutines.flow.FlowCollector

class UpdateDownloadingAlbumCoroutine(val task: DownloadAlbumTask) {
    suspend fun run() {
        val realmAlbumList = task.getMediaAlbums()
        val album = task.album.apply {
            mediaAlbums = realmAlbumList
            status = AlbumStatus.DOWNLOADING
        }
        task.viewModel.value
            .updateAlbumStatus(album).asFlow()
            .collect(DownloadingAlbumCollector(task))
    }

    class DownloadingAlbumCollector(val task: DownloadAlbumTask) : FlowCollector<Resource<Album?>> {
        override suspend fun emit(value: Resource<Album?>) {
            // Each CACHED emission calls downloadCurrent, so a second CACHED value runs it again.
            if (value.status == ResourceStatus.CACHED) {
                task.downloadCurrent()
            }
        }
    }
}
