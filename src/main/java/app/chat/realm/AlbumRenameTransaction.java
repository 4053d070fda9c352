/*
 * Renames a stored Album inside a Realm transaction and announces the change on the EventBus as an
 * AlbumUpdate of type RENAME, tagged with the session and album ids.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.Album;

import app.album.detail.AlbumJobType;
import app.event.AlbumUpdate;
import app.event.EventBus;
import app.data.RealmQueryHelper;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumRenameTransaction implements Realm.Transaction {

    public final String albumName;
    public final String albumId;
    public final String sessionId;

    /**
     * Arguments are the album id, then the new album name, then the session id.
     */
    public AlbumRenameTransaction(String albumId, String str, String str2) {
        this.albumId = albumId;
        this.albumName = str;
        this.sessionId = str2;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String albumId = this.albumId;
        String str = this.albumName;
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(albumId, "$albumId");
        Intrinsics.checkNotNullParameter(str, "$albumName");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Album findAlbum = (Album) RealmQueryHelper.buildQuery(realm, Album.class, "albumId", albumId);
        // The name is set on the managed object, so it is written when the transaction commits; an
        // unknown albumId changes nothing.
        if (findAlbum != null) {
            findAlbum.setAlbumName(str);
        }
        Album copiedAlbum = null;
        if (findAlbum != null) {
            copiedAlbum = (Album) realm.copyFromRealm(findAlbum);
        }
        // The copy is taken after the rename, so the event carries the new name; with no stored
        // album the event carries a blank new Album instead of null.
        if (copiedAlbum == null) {
            copiedAlbum = new Album();
        }
        AlbumJobType type = AlbumJobType.RENAME;
        EventBus.post(new AlbumUpdate(sessionId, albumId, copiedAlbum, type));
    }
}
