/*
 * Replaces the stored albums of one session with a given list. Each incoming album is saved
 * through AlbumMerger.saveAlbum, and stored albums of the session missing from that result are
 * deleted. The saved list is then posted on the EventBus as an AlbumListSyncRemoteUpdate and also
 * posted to the LiveData. An empty incoming list clears every album of the session and publishes
 * an empty list.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;

import app.event.AlbumListSyncRemoteUpdate;
import app.event.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumListTransaction implements Realm.Transaction {
    public final List albums;
    public final MutableLiveData liveData;
    public final AlbumMerger repository;
    public final String sessionId;

    public AlbumListTransaction(List albums, AlbumMerger repository, String sessionId, MutableLiveData liveData) {
        this.albums = albums;
        this.repository = repository;
        this.sessionId = sessionId;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String sessionId = this.sessionId;
        MutableLiveData liveData = this.liveData;
        ArrayList savedAlbums = new ArrayList();
        // With nothing to keep, every album of the session is deleted without any per-id
        // filtering.
        if (this.albums.isEmpty()) {
            RealmQuery query = realm.where(Album.class);
            query.equalTo("sessionId", sessionId);
            RealmResults results = query.findAll();
            Iterator it = results.iterator();
            while (it.hasNext()) {
                ((Album) it.next()).deleteFromRealm();
            }
        } else {
            for (Album album : (List<Album>) this.albums) {
                savedAlbums.add(AlbumMerger.saveAlbum(realm, album));
            }
            // Remove stored albums that are not in the new list
            RealmQuery staleQuery = realm.where(Album.class);
            staleQuery.equalTo("sessionId", sessionId);
            Iterator it2 = savedAlbums.iterator();
            while (it2.hasNext()) {
                // Each notEqualTo is joined by AND, so the query keeps albums of this session
                // whose id differs from every saved id; e.g. saved A and B against stored A, B and
                // C finds only C.
                staleQuery.notEqualTo("albumId", ((Album) it2.next()).getAlbumId());
            }
            RealmResults staleResults = staleQuery.findAll();
            Iterator it3 = staleResults.iterator();
            while (it3.hasNext()) {
                Album staleAlbum = (Album) it3.next();
                AlbumIdMatcher matcher = new AlbumIdMatcher(staleAlbum);
                // removeIf drops the entries the matcher accepts from savedAlbums while staleAlbum
                // is still a live object, because it runs before deleteFromRealm.
                savedAlbums.removeIf(new FunctionPredicate(0, matcher));
                staleAlbum.deleteFromRealm();
            }
        }
        // The same list goes to both receivers, and postValue, unlike setValue, may be called from
        // any thread, whichever thread runs the transaction.
        EventBus.post(new AlbumListSyncRemoteUpdate(sessionId, savedAlbums));
        liveData.postValue(savedAlbums);
    }
}
