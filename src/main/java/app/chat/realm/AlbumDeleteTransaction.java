/*
 * Deletes one locally stored album by its albumId inside a Realm write transaction and, when
 * deleteRemote is set, posts a DELETE_ALBUM AlbumUpdate on the EventBus so the removal can be
 * carried further.
 */
package app.chat.realm;

import app.album.detail.AlbumJobType;
import app.data.RealmQueryHelper;
import app.event.AlbumUpdate;
import app.event.EventBus;

import gochat.thai.app.data.entity.realm.Album;

import io.realm.Realm;

public final class AlbumDeleteTransaction implements Realm.Transaction {
    public final String albumId;
    public final boolean deleteRemote;
    public final String sessionId;

    public AlbumDeleteTransaction(String albumId, String sessionId, boolean deleteRemote) {
        this.albumId = albumId;
        this.sessionId = sessionId;
        this.deleteRemote = deleteRemote;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Album album;
        String albumId = this.albumId;
        String sessionId = this.sessionId;
        Album storedAlbum = (Album) RealmQueryHelper.buildQuery(realm, Album.class, "albumId", albumId);
        if (storedAlbum != null) {
            // The unmanaged copy is taken before deleteFromRealm because the managed object can no
            // longer be read once deleted, while the copy still carries the album's data into the
            // event.
            album = realm.copyFromRealm(storedAlbum);
        } else {
            album = null;
        }
        if (storedAlbum != null) {
            storedAlbum.deleteFromRealm();
        }
        if (this.deleteRemote) {
            // With no stored album a blank Album is sent, so the event is still posted for the id.
            if (album == null) {
                album = new Album();
            }
            EventBus.post(new AlbumUpdate(sessionId, albumId, album, AlbumJobType.DELETE_ALBUM));
        }
    }
}
