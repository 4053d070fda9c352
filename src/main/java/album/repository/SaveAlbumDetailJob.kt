/*
 * Hands the album carried in a response to the local store's fetchAlbumMedia for the session.
 */
package album.repository

import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers

class SaveAlbumDetailJob(private val repository: AlbumRepository,  private val sessionId: String) {
    /**
     * Null data skips the call.
     */
    suspend operator fun invoke(response: Containers<*>) {
        (response.data as Album?)?.let { repository.localStore.fetchAlbumMedia(sessionId, it) }
    }
}
