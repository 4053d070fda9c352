/*
 * Runs album work as Realm transactions on the shared AlbumMerger's default Realm. uploadAlbum
 * sets the album's uploading status and progress counters, posts a first AlbumUploadProgress
 * event, swaps in local media copies and then saves the album through observeAlbum, whose LiveData
 * it returns.
 */
package album

import app.chat.realm.AlbumDeleteTransaction
import app.chat.realm.AlbumMerger
import app.chat.realm.AlbumSaveTransaction
import app.chat.realm.AlbumUpsert
import androidx.lifecycle.MutableLiveData
import app.event.AlbumUploadProgress
import app.event.EventBus
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.pref.UserInstance
import io.realm.RealmList
import app.model.toMediaAlbum
import enums.AlbumStatus

/**
 * AlbumRepository's local store (its `localStore`, the original `localSource`): the album Realm
 * helper is shared as [repository] / [realmHelper], the one AlbumMerger single from Koin.
 */
class AlbumUploader(
    val repository: AlbumMerger
) {
    val realmHelper: AlbumMerger get() = repository

    /**
     * Queues an AlbumDeleteTransaction for this album and session asynchronously, and the caller
     * gets no result back.
     */
    fun loadAlbum(sessionId: String, albumId: String, mAlbumUploadUI: Boolean) {
        val request = AlbumDeleteTransaction(
            albumId,
            sessionId,
            mAlbumUploadUI
        )
        repository.executeAsync(repository.getDefaultRealm(), request, null)
    }

    fun fetchAlbumMedia(sessionId: String, album: Album) {
        val liveData = MutableLiveData<Any>()
        val transaction =
            AlbumSaveTransaction(repository, album, sessionId, liveData)
        repository.executeAsync(repository.getDefaultRealm(), transaction, null)
    }

    fun observeAlbum(album: Album): MutableLiveData<Any> {
        val liveData = MutableLiveData<Any>()
        // The same liveData is given to AlbumUpsert and returned, so the caller sees whatever the
        // transaction posts to it.
        repository.executeTransaction(repository.getDefaultRealm(), true, AlbumUpsert(album, repository, liveData), null)
        return liveData
    }

    fun uploadAlbum(sessionId: String, album: Album, albumId: String, dataList: ArrayList<ResultMedia>): MutableLiveData<Any> {
        // Falls back to an empty id for the progress event when the album has none.
        val mAlbumId = album.albumId ?: ""
        album.status = AlbumStatus.UPLOADING
        album.mediaUploadId = albumId
        val max = dataList.size
        // Media that already have an id count as uploaded
        val current = dataList.filter { it.id?.isNotEmpty() == true }.size.let {
            if (it < max) it else max
        }
        album.setUploading(true)
        album.uploadingIndex = current
        album.uploadMediaCount = max

        EventBus.post(AlbumUploadProgress(mAlbumId, sessionId, current, max, 0, false, false, false))

        val resultMedia = dataList.map {
            it.toMediaAlbum(UserInstance.instance.getUserId()).apply {
                this.albumId = album.albumId
                this.sessionId = sessionId
                this.isLocal = true
            }
        }
        // A new RealmList replaces any earlier media, so only this upload's items are saved.
        album.mediaAlbums = RealmList()
        album.mediaAlbums?.addAll(resultMedia)
        return observeAlbum(album)
    }
}
