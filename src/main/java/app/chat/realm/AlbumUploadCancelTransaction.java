/*
 * Rolls back a cancelled album upload inside a Realm transaction. The album is found by album id
 * alone and its status is set to SUCCESS. Each media item flagged as local has its compressed file
 * deleted from disk and is then unlinked from the album's media list. A detached copy of the album
 * goes to the LiveData, or null if no album matched, and an AlbumUpdate with UPLOAD_CANCELED is
 * posted on the event bus. sessionId plays no part in the lookup; it is only carried into the
 * event.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.MediaAlbum;

import app.album.detail.AlbumJobType;
import app.data.RealmQueryHelper;
import app.event.AlbumUpdate;
import app.event.EventBus;
import enums.AlbumStatus;
import kotlin.jvm.internal.Intrinsics;
import gochat.thai.app.utils.MediaManager;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumUploadCancelTransaction implements Realm.Transaction {
    public final String albumId;
    public final MutableLiveData live;
    public final String sessionId;

    public AlbumUploadCancelTransaction(String albumId, MutableLiveData live, String sessionId) {
        this.albumId = albumId;
        this.live = live;
        this.sessionId = sessionId;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.albumId, "$albumId");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        Intrinsics.checkNotNullParameter(this.sessionId, "$sessionId");
        Album album = (Album) RealmQueryHelper.buildQuery(realm, Album.class, "albumId", this.albumId);
        if (album != null) {
            album.setStatus(AlbumStatus.SUCCESS);
        }
        if (album != null) {
            RealmList mediaAlbums = album.getMediaAlbums();
            if (mediaAlbums != null) {
                // Local items are first collected into a separate list because the loop below
                // removes them from the album's RealmList, which must not be changed while it is
                // being iterated.
                ArrayList arrayList = new ArrayList();
                for (Object item : mediaAlbums) {
                    if (Intrinsics.areEqual(((MediaAlbum) item).isLocal(), Boolean.TRUE)) {
                        arrayList.add(item);
                    }
                }
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    MediaAlbum mediaAlbum = (MediaAlbum) iterator.next();
                    String compressPath = mediaAlbum.getCompressPath();
                    // A null path is replaced so that the File constructor never receives null,
                    // which would throw a NullPointerException.
                    if (compressPath == null) {
                        compressPath = "";
                    }
                    MediaManager.deleteFile(new File(compressPath), null);
                    // The list is fetched again and null-checked on every pass. remove only
                    // unlinks the item from this album's list.
                    RealmList mediaAlbums2 = album.getMediaAlbums();
                    if (mediaAlbums2 != null) {
                        mediaAlbums2.remove(mediaAlbum);
                    }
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
        EventBus.post(new AlbumUpdate(this.sessionId, this.albumId, albumCopy, AlbumJobType.UPLOAD_CANCELED));
    }
}
