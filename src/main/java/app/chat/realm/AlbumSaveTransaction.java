/*
 * Saves one album through AlbumMerger.saveAlbum inside a Realm write transaction, then hands the
 * returned album to the EventBus as an AlbumSyncRemoteUpdate for the session and also to the
 * LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.event.AlbumSyncRemoteUpdate;
import app.event.EventBus;

import gochat.thai.app.data.entity.realm.Album;

import io.realm.Realm;

public final class AlbumSaveTransaction implements Realm.Transaction {
    public final Album album;
    public final MutableLiveData liveData;
    public final AlbumMerger repository;
    public final String sessionId;

    public AlbumSaveTransaction(AlbumMerger repository, Album album, String sessionId, MutableLiveData liveData) {
        this.repository = repository;
        this.album = album;
        this.sessionId = sessionId;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Album album = this.album;
        String sessionId = this.sessionId;
        MutableLiveData liveData = this.liveData;
        Album saveAlbum = AlbumMerger.saveAlbum(realm, album);
        // Both receivers get the instance that saveAlbum returned, not the album passed in.
        EventBus.post(new AlbumSyncRemoteUpdate(sessionId, saveAlbum));
        liveData.postValue(saveAlbum);
    }
}
