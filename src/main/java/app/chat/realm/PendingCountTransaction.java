/*
 * Loads one page of group rooms whose permission is not PENDING inside a Realm transaction and
 * posts it as a GroupListResult. The total number of matching rooms is counted before the limit is
 * applied. As a result, counts covers all matching rooms while rooms holds at most limit entries.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import model.GroupPermission;
import app.contacts.group.GroupListResult;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class PendingCountTransaction implements Realm.Transaction {
    public final MutableLiveData live;
    public final Long limit;
    public final RoomRepository roomRepository;

    public PendingCountTransaction(RoomRepository roomRepository, Long limit, MutableLiveData live) {
        this.roomRepository = roomRepository;
        this.limit = limit;
        this.live = live;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.roomRepository, "this$0");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        Intrinsics.checkNotNull(realm);
        RealmQuery query = RoomHelper.queryGroupRooms(realm);
        query.notEqualTo("_permission", GroupPermission.PENDING.getValue());
        long count = query.count();
        Long limit = this.limit;
        // A null limit defaults to 100. If fewer rooms come back than the limit, for example 40 of
        // 100, endLoadOfTable is set to true.
        long longValue = limit != null ? limit.longValue() : 100L;
        query.limit(longValue);
        RealmResults findResult = query.findAll();
        GroupListResult groupListResult = new GroupListResult();
        groupListResult.setCounts(count);
        groupListResult.setRooms(realm.copyFromRealm(findResult));
        groupListResult.setEndLoadOfTable(groupListResult.getRooms().size() < longValue);
        this.live.postValue(groupListResult);
    }
}
