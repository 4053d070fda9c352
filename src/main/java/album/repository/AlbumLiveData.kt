package album.repository

import androidx.lifecycle.MutableLiveData
import app.chat.realm.AlbumLookupTransaction
import gochat.thai.app.data.entity.realm.Album

class AlbumLiveData(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String) {
    /**
     * The returned LiveData holds no value at first; it is handed to AlbumLookupTransaction for
     * albumId.
     */
    operator fun invoke(): MutableLiveData<Album> {
        val realmHelper = repository.localStore.realmHelper
        val data = MutableLiveData<Album>()
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), AlbumLookupTransaction(albumId, data), null)
        return data
    }
}
