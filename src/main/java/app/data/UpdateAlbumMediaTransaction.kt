package app.data

import app.chat.realm.LocalMediaFilter
import app.chat.realm.RealmSyncHelper
import gochat.thai.app.data.entity.realm.Album
import gochat.thai.app.data.entity.realm.MediaAlbum
import io.realm.Realm
import io.realm.RealmList

/**
 * Writes the server's media of one album into the stored album of the session: the album's local
 * (uploading) media are dropped, then each media replaces the stored one with the same mediaRefKey,
 * or is added. Nothing happens when the album isn't stored.
 */
class UpdateAlbumMediaTransaction(
    private val sessionId: String,
    private val albumId: String,
    private val medias: List<MediaAlbum>,
    private val realmHelper: RealmSyncHelper
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val album = realm.where(Album::class.java)
            .equalTo("albumId", albumId)
            .equalTo("sessionId", sessionId)
            .findFirst() ?: return
        val stored = album.mediaAlbums ?: RealmList<MediaAlbum>().also { album.mediaAlbums = it }
        // The upload is done: its local copies give way to the sent media, now the server's.
        stored.removeAll(LocalMediaFilter)
        medias.forEach { media ->
            media.isLocal = false
            val managed = realm.copyToRealmOrUpdate(media)
            val index = stored.indexOfFirst { it.mediaRefKey == media.mediaRefKey }
            if (index > -1) stored[index] = managed else stored.add(managed)
        }
    }
}
