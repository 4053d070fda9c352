/*
 * Finishes an album download inside a Realm write transaction. It looks up the album by session id
 * and album id, sets its action to NONE and its status to SUCCESS, and clears the downloaded flag
 * on media items that had it set to true. The result goes out two ways: a detached copy is posted
 * to the LiveData (or null when no album matched), and an AlbumUpdate is posted on the event bus.
 * The event's job type depends on whether the download was cancelled.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.entity.realm.MediaAlbum;

import app.album.detail.AlbumJobType;
import app.event.AlbumUpdate;
import app.event.EventBus;
import enums.AlbumAction;
import enums.AlbumStatus;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

public final class AlbumDownloadTransaction implements Realm.Transaction {
    public final String albumId;
    /**
     * Picks the job type of the posted AlbumUpdate: true gives DOWNLOAD_ALBUM_CANCELED and false
     * gives DOWNLOAD_ALBUM_COMPLETE. The database changes are the same either way.
     */
    public final boolean cancelled;
    public final MutableLiveData live;
    public final String sessionId;

    public AlbumDownloadTransaction(String sessionId, String albumId, MutableLiveData live, boolean cancelled) {
        this.sessionId = sessionId;
        this.albumId = albumId;
        this.live = live;
        this.cancelled = cancelled;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(this.albumId, "$albumId");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        RealmQuery query = realm.where(Album.class);
        query.equalTo("sessionId", this.sessionId);
        query.equalTo("albumId", this.albumId);
        Album album = (Album) query.findFirst();
        if (album != null) {
            album.setActionName(AlbumAction.NONE);
        }
        if (album != null) {
            album.setStatus(AlbumStatus.SUCCESS);
        }
        if (album != null) {
            RealmList mediaAlbums = album.getMediaAlbums();
            if (mediaAlbums != null) {
                // Only items whose downloaded flag is exactly TRUE are collected; items with null
                // or false are left as they are.
                ArrayList arrayList = new ArrayList();
                for (Object mediaAlbum : mediaAlbums) {
                    if (Intrinsics.areEqual(((MediaAlbum) mediaAlbum).isDownloaded(), Boolean.TRUE)) {
                        arrayList.add(mediaAlbum);
                    }
                }
                Iterator iterator = arrayList.iterator();
                // The flag is set to null, not false, so after this pass no item in the album
                // reports TRUE.
                while (iterator.hasNext()) {
                    ((MediaAlbum) iterator.next()).setDownloaded(null);
                }
            }
        }
        if (album == null) {
            this.live.postValue(null);
            return;
        }
        // copyFromRealm makes an unmanaged copy, so observers and event handlers get a plain
        // object that stays readable after the transaction ends.
        Album albumCopy = realm.copyFromRealm(album);
        this.live.postValue(albumCopy);
        if (this.cancelled) {
            Intrinsics.checkNotNull(albumCopy);
            EventBus.post(new AlbumUpdate(this.sessionId, this.albumId, albumCopy, AlbumJobType.DOWNLOAD_ALBUM_CANCELED));
        } else {
            Intrinsics.checkNotNull(albumCopy);
            EventBus.post(new AlbumUpdate(this.sessionId, this.albumId, albumCopy, AlbumJobType.DOWNLOAD_ALBUM_COMPLETE));
        }
    }
}
