/*
 * Writes one album's changed media list into the local Realm with UpdateAlbumMediaTransaction.
 */
package album.repository

import app.data.UpdateAlbumMediaTransaction
import gochat.thai.app.data.entity.realm.MediaAlbum
import gochat.thai.app.data.remote.model.Containers

class UpdateAlbumMediaUpdate(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String, private val medias: List<MediaAlbum>) {
    /**
     * The containers argument isn't read; the local update uses only the media list given to the
     * constructor.
     */
    suspend operator fun invoke(containers: Containers<*>) {
        val realmHelper = repository.localStore.realmHelper
        realmHelper.executeTransaction(realmHelper.getDefaultRealm(), true, UpdateAlbumMediaTransaction(sessionId, albumId, medias, realmHelper), null)
    }
}
