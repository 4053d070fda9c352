/*
 * Saves one album to the local Realm through AlbumSaveTransaction and returns a LiveData that the
 * transaction receives to fill.
 */
package album.repository

import androidx.lifecycle.MutableLiveData
import app.chat.realm.AlbumSaveTransaction
import gochat.thai.app.data.entity.realm.Album

class AlbumLocalLiveData(private val repository: AlbumRepository, private val album: Album) {
    operator fun invoke(): MutableLiveData<Album> {
        val realmHelper = repository.localStore.realmHelper
        val data = MutableLiveData<Album>()
        // A null album.sessionId is passed on as an empty string rather than null.
        realmHelper.executeTransaction(realmHelper.getDefaultRealm(), true, AlbumSaveTransaction(realmHelper, album, album.sessionId ?: "", data), null)
        return data
    }
}
