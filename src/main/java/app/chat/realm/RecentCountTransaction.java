/*
 * Builds a FriendsListResult from RoomHelper.queryFriendUsers and posts it to the LiveData. The
 * result holds the query's count, the users and whether the list ended, capped by the given limit,
 * or by 100 when the limit is null.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.contacts.friends.FriendsListResult;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class RecentCountTransaction implements Realm.Transaction {
    public final MutableLiveData liveData;
    public final Long limit;
    public final UserRepository repository;

    public RecentCountTransaction(UserRepository repository, Long limit, MutableLiveData liveData) {
        this.repository = repository;
        this.limit = limit;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData liveData = this.liveData;
        RealmQuery query = RoomHelper.queryFriendUsers(realm);
        long count = query.c();
        Long limit = this.limit;
        long longValue;
        if (limit != null) {
            longValue = limit;
        } else {
            longValue = 100L;
        }
        query.t(longValue);
        RealmResults results = query.h();
        FriendsListResult friendsListResult = new FriendsListResult(null);
        friendsListResult.counts = count;
        // endLoadOfTable compares the size of the users list with the cap: with a cap of 100, 40
        // users give true and 100 give false.
        friendsListResult.endLoadOfTable = (friendsListResult.users = realm.F0(results)).size() < longValue;
        liveData.postValue(friendsListResult);
    }
}
