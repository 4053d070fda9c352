package app.chat.realm

import androidx.lifecycle.MutableLiveData
import app.data.RealmQueryHelper
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import io.realm.Realm
import io.realm.RealmList

/**
 * Writes one media of a stored album: the stored media with the same key (mediaRefKey) is
 * replaced, or the media is added when the album has none. A detached copy of the album is then
 * posted to [data]; an album that isn't stored leaves [data] unset.
 */
class AlbumMediaUpdate(
    private val albumId: String,
    private val data: MutableLiveData<Album>,
    private val mediaAlbum: MediaAlbum
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val album = RealmQueryHelper.buildQuery(realm, Album::class.java, "albumId", albumId) as Album? ?: return
        val stored = realm.copyToRealmOrUpdate(mediaAlbum)
        val medias = album.mediaAlbums ?: RealmList<MediaAlbum>().also { album.mediaAlbums = it }
        val index = medias.indexOfFirst { it.mediaRefKey == mediaAlbum.mediaRefKey }
        if (index > -1) medias[index] = stored else medias.add(stored)
        data.postValue(realm.copyFromRealm(album))
    }
}
