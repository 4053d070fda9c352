/*
 * Converts uploaded media to album form, marked local, and writes it into the task's album. The
 * album is refreshed on every CACHED emission. Because a LiveData flow does not complete by
 * itself, this suspends until its coroutine is cancelled.
 */
package app.upload.album

import androidx.lifecycle.asFlow
import app.model.toMediaAlbum
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia

suspend fun AlbumUploadTask.updateMediaAlbumStatus(media: ResultMedia) {
    val albumMedia = media.toMediaAlbum(authToken).apply {
        isLocal = true
    }
    albumRepository.updateMediaInAlbum(sessionId, getAlbumId(), albumMedia).asFlow().collect {
        if (it.status == Resource.ResourceStatus.CACHED) {
            refreshAlbum()
        }
    }
}
