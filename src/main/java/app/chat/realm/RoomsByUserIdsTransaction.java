/*
 * Finds the rooms whose linked user id is in the given list inside a Realm transaction and posts
 * detached copies of them to the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Room;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public final class RoomsByUserIdsTransaction implements Realm.Transaction {
    public final MutableLiveData liveData;
    public final List userIds;

    public RoomsByUserIdsTransaction(List userIds, MutableLiveData liveData) {
        this.userIds = userIds;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.userIds, "$userIds");
        Intrinsics.checkNotNullParameter(this.liveData, "$liveData");
        RealmQuery query = realm.where(Room.class);
        // The list is turned into a String array for Realm's in filter, so every element must be a
        // String or toArray throws ArrayStoreException.
        query.in("user.id", (String[]) this.userIds.toArray(new String[0]));
        this.liveData.postValue(realm.copyFromRealm(query.findAll()));
    }
}
