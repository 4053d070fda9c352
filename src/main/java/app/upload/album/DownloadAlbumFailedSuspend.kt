/*
 * Marks a download task's album as failed, stores it through the local album query, and posts one
 * album event when the stored album comes back. invoke puts the task's media and the FAIL status
 * on the album, wraps the query in a resource LiveData and collects it as a Flow.
 * DownloadAlbumFailedCollector reacts only to CACHED results that carry an album; results with any
 * other status or with no album are ignored.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.album.detail.AlbumJobType
import enums.AlbumStatus
import album.repository.AlbumLocalLiveData as AlbumLocalQuery
import app.data.repository.liveData as resourceLiveData
import app.event.AlbumUpdate
import app.event.EventBus
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.Album
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DownloadAlbumFailedSuspend(private val task: DownloadAlbumTask) : suspend (CoroutineScope) -> Unit {
    private class DownloadAlbumFailedCollector(private val task: DownloadAlbumTask) : FlowCollector<Resource<Album>> {
        /**
         * Belongs to one collector instance, so each invoke starts with a fresh flag and can post
         * the cancel event again.
         */
        private var cancelPosted = false

        override suspend fun emit(value: Resource<Album>) {
            if (value.status == Resource.Status.CACHED) {
                val album = value.data
                if (album != null) {
                    // A started task posts a cancel event and an unstarted one posts a failure
                    // event. Each is posted once: the cancel event once per collector, and the
                    // failure event because isRetrying is never reset here.
                    if (task.isStarted) {
                        if (cancelPosted.not()) {
                            cancelPosted = true
                            task.isCancelling = true
                            EventBus.post(AlbumUpdate(task.sessionId, task.getAlbumId(), album, AlbumJobType.DOWNLOAD_ALBUM_CANCEL))
                            EventBus.post(Unit)
                        }
                    } else {
                        if (task.isRetrying.not()) {
                            task.isRetrying = true
                            EventBus.post(AlbumUpdate(task.sessionId, task.getAlbumId(), album, AlbumJobType.DOWNLOAD_ALBUM_FAILED))
                        }
                    }
                }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // The media and status are set on the task's album before the query runs, so the query
        // receives the failed state.
        val mediaAlbums = task.getMediaAlbums()
        val album = task.album
        album.mediaAlbums = mediaAlbums
        album.status = AlbumStatus.FAIL
        val repository = task.viewModel
        return resourceLiveData(databaseQuery = { AlbumLocalQuery(repository.value, album)() })
            .asFlow()
            .collect(DownloadAlbumFailedCollector(task))
    }
}
