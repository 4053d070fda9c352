/*
 * Writes the new album name into the local Realm copy through AlbumRenameTransaction.
 */
package album.repository

import app.chat.realm.AlbumRenameTransaction
import gochat.thai.app.data.remote.model.Containers

class RenameAlbumUpdate(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String, private val albumName: String) {
    /**
     * The containers argument isn't read, so the local name is changed whatever the response
     * holds.
     */
    suspend operator fun invoke(containers: Containers<*>) {
        val realmHelper = repository.localStore.realmHelper
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), AlbumRenameTransaction(albumId, albumName, sessionId), null)
    }
}
