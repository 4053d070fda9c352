/*
 * Builds a Room query from the _permission value PENDING and the sortName field, then posts a
 * GroupListResult that holds a count, a list of rooms and an end-of-list flag. The count and the
 * rooms come from separate reads of the same query object.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.contacts.group.GroupListResult;
import gochat.thai.app.data.entity.realm.Room;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PendingRoomCount implements Realm.Transaction {

    public final Long limit;

    public final MutableLiveData live;

    public PendingRoomCount(Long limit, MutableLiveData mutableLiveData) {
        this.limit = limit;
        this.live = mutableLiveData;
    }

    @Override
    public final void execute(Realm it) {

        Intrinsics.checkNotNullParameter(this.live, "$live");
        RealmQuery realmQuery = it.k1(Room.class);
        realmQuery.g("_permission", "PENDING");
        long count = realmQuery.c();
        Long limit = this.limit;
        // A null limit falls back to 100.
        long limitValue = limit != null ? limit : 100L;
        realmQuery.x("sortName", Sort.ASCENDING);
        realmQuery.t(limitValue);
        RealmResults results = realmQuery.h();
        GroupListResult groupListResult = new GroupListResult(null);
        groupListResult.counts = count;
        ArrayList arrayList = it.F0(results);
        groupListResult.rooms = arrayList;
        // Example: with limitValue 100, a list of 40 rooms sets isEndLoadOfTable true and a list
        // of 100 sets it false, so a page that exactly fills the limit leads to one more load.
        groupListResult.isEndLoadOfTable = arrayList.size() < limitValue;
        live.postValue(groupListResult);

    }

}
