package album.repository

import androidx.lifecycle.MutableLiveData

class AlbumListLiveData(private val repository: AlbumRepository, private val sessionId: String) {
    /**
     * The returned LiveData starts with no value and is passed to AlbumNameTransaction for this session
     * to fill with the generated album name.
     */
    operator fun invoke(): MutableLiveData<String> {
        val realmHelper = repository.localStore.realmHelper
        val data = MutableLiveData<String>()
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), AlbumNameTransaction(sessionId, data), null)
        return data
    }
}
