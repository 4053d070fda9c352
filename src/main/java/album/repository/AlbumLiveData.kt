package album.repository

import androidx.lifecycle.MutableLiveData
import app.chat.realm.AlbumLookupTransaction
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.remote.model.Containers

class AlbumLiveData(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String) {
    /**
     * The returned LiveData holds no value at first; it is handed to AlbumLookupTransaction for
     * albumId, which posts the album in a container (null data when it isn't stored).
     */
    operator fun invoke(): MutableLiveData<Containers<Album>> {
        val realmHelper = repository.localStore.realmHelper
        val data = MutableLiveData<Containers<Album>>()
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), AlbumLookupTransaction(albumId, data), null)
        return data
    }
}
