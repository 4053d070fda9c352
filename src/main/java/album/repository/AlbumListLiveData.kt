package album.repository

import androidx.lifecycle.MutableLiveData
import app.data.AlbumNameLoader
import gochat.thai.app.data.entity.realm.Album

class AlbumListLiveData(private val repository: AlbumRepository, private val sessionId: String) {
    /**
     * The returned LiveData starts with no value and is passed to AlbumNameLoader for this session
     * to fill.
     */
    operator fun invoke(): MutableLiveData<List<Album>> {
        val realmHelper = repository.localStore.realmHelper
        val data = MutableLiveData<List<Album>>()
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), AlbumNameLoader(sessionId, data), null)
        return data
    }
}
