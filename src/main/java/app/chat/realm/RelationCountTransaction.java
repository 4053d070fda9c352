/*
 * Counts the users of RoomHelper.queryOaOrFriendUsers, reads at most limit of them (100 when limit
 * is null) as unmanaged copies, and posts an OfficialListResult with the total, the users and
 * whether the list ended.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.officialaccount.callbacks.OfficialListResult;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class RelationCountTransaction implements Realm.Transaction {
    public final MutableLiveData liveData;
    public final Long limit;
    public final RealmSyncer repository;

    public RelationCountTransaction(RealmSyncer repository, Long limit, MutableLiveData liveData) {
        this.repository = repository;
        this.limit = limit;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData liveData = this.liveData;
        RealmQuery query = RoomHelper.queryOaOrFriendUsers(realm);
        // The count is taken before the limit is applied, so it holds the total rather than the
        // capped number.
        long count = query.count();
        Long limit = this.limit;
        long maxCount = limit != null ? limit.longValue() : 100L;
        query.limit(maxCount);
        RealmResults results = query.findAll();
        OfficialListResult officialListResult = new OfficialListResult();
        officialListResult.counts = count;
        // Fewer users than maxCount marks the end; e.g. a cap of 100 with 30 users sets it to
        // true.
        officialListResult.setEndLoadOfTable((officialListResult.users = realm.copyFromRealm(results)).size() < maxCount);
        liveData.postValue(officialListResult);
    }
}
