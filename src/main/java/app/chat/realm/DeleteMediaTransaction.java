/*
 * Removes chosen media from one album inside a Realm transaction. The album is looked up by album
 * id, and each MediaAlbum whose media ref key appears in mediaIds is unlinked from the album's
 * list. A detached copy of the album is then posted to the LiveData, or null when no album
 * matched. Finally an AlbumUpdate with DELETE_MEDIA goes out on the event bus.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.MediaAlbum;

import app.album.detail.AlbumJobType;
import app.data.RealmQueryHelper;
import app.event.AlbumUpdate;
import app.event.EventBus;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeleteMediaTransaction implements Realm.Transaction {
    public final String albumId;
    /**
     * Keys are compared with List.contains against getMediaRefKey. Keys that match no item are
     * ignored, and an empty list deletes nothing but still posts the album and the event.
     */
    public final List mediaIds;
    public final MutableLiveData live;
    public final String sessionId;

    public DeleteMediaTransaction(String albumId, MutableLiveData live, String sessionId, List mediaIds) {
        this.albumId = albumId;
        this.live = live;
        this.sessionId = sessionId;
        this.mediaIds = mediaIds;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.albumId, "$albumId");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        Intrinsics.checkNotNullParameter(this.sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(this.mediaIds, "$mediaIds");
        Album album = (Album) RealmQueryHelper.buildQuery(realm, Album.class, "albumId", this.albumId);
        RealmList mediaAlbums = album != null ? album.getMediaAlbums() : null;
        // arrayList is null exactly when the album or its media list is missing, and in that case
        // both loops below do nothing.
        ArrayList arrayList = mediaAlbums != null ? new ArrayList() : null;
        if (mediaAlbums != null) {
            for (Object item : mediaAlbums) {
                if (arrayList != null) {
                    if (this.mediaIds.contains(((MediaAlbum) item).getMediaRefKey())) {
                        arrayList.add(item);
                    }
                }
            }
        }
        if (arrayList != null) {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                MediaAlbum mediaAlbum = (MediaAlbum) iterator.next();
                // album cannot be null here, because arrayList only exists when an album was
                // found.
                RealmList mediaAlbums2 = album.getMediaAlbums();
                if (mediaAlbums2 != null) {
                    mediaAlbums2.remove(mediaAlbum);
                }
            }
        }
        if (album == null) {
            this.live.postValue(null);
            return;
        }
        Album albumCopy = realm.copyFromRealm(album);
        this.live.postValue(albumCopy);
        Intrinsics.checkNotNull(albumCopy);
        EventBus.post(new AlbumUpdate(this.sessionId, this.albumId, albumCopy, AlbumJobType.DELETE_MEDIA));
    }
}
