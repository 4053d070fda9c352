/*
 * Looks up one Album by albumId inside a Realm transaction. It posts the answer to the given
 * LiveData wrapped in a Containers object, whose data is a detached copy of the album, or null
 * when no album matches.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.remote.model.Containers;

import app.data.RealmQueryHelper;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumLookupTransaction implements Realm.Transaction {

    public final String albumId;
    public final MutableLiveData liveData;

    public AlbumLookupTransaction(String albumId, MutableLiveData mutableLiveData) {
        this.albumId = albumId;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String albumId = this.albumId;
        MutableLiveData this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(albumId, "$albumId");
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        // A found album is copied out with copyFromRealm so the posted object stays readable after
        // the transaction's Realm closes; postValue is used because execute may run off the main
        // thread.
        Album album = (Album) RealmQueryHelper.buildQuery(realm, Album.class, "albumId", albumId);
        if (album != null) {
            Album realmAlbum = (Album) realm.copyFromRealm(album);
            Containers<Album> container = new Containers<>();
            container.setData(realmAlbum);
            this_newLiveData.postValue(container);
            return;
        }
        Containers<Album> container = new Containers<>();
        container.setData(null);
        this_newLiveData.postValue(container);
    }
}
