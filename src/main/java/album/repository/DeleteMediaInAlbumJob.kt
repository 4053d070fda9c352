/*
 * Deletes the given media ids from one album of the session through a Realm transaction.
 */
package album.repository

import androidx.lifecycle.MutableLiveData
import app.chat.realm.DeleteMediaTransaction
import gochat.thai.app.data.remote.model.Containers

class DeleteMediaInAlbumJob(private val repository: AlbumRepository, private val sessionId: String, private val albumId:String, private val mediaIds:List<String>) {
    suspend operator fun invoke(containers: Containers<*>) {
        val realmHelper = repository.localStore.realmHelper
        // A new LiveData is made here for the transaction and not kept, so no caller of invoke can
        // read what it posts.
        realmHelper.executeAsync(realmHelper.getDefaultRealm(), DeleteMediaTransaction(albumId, MutableLiveData<Any>(), sessionId, mediaIds), null)
    }
}
