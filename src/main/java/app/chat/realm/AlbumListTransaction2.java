/*
 * Reads every album of one session inside a Realm transaction and posts them to the LiveData,
 * wrapped in a Containers object. The albums are detached with copyFromRealm and put into an
 * ArrayList, so the receiver holds plain objects that do not depend on the Realm.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Album;
import gochat.thai.app.data.remote.model.Containers;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;

public final class AlbumListTransaction2 implements Realm.Transaction {
    public final MutableLiveData live;
    public final String sessionId;

    public AlbumListTransaction2(String sessionId, MutableLiveData live) {
        this.sessionId = sessionId;
        this.live = live;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        RealmQuery query = realm.where(Album.class);
        query.equalTo("sessionId", this.sessionId);
        // DESCENDING puts the album with the latest updatedTime at index 0.
        query.sort("updatedTime", Sort.DESCENDING);
        ArrayList albums = new ArrayList(realm.copyFromRealm(query.findAll()));
        Containers containers = new Containers();
        containers.setData(albums);
        this.live.postValue(containers);
    }
}
