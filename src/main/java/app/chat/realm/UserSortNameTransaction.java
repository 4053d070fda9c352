/*
 * Fetches up to 100 users from RoomHelper.queryOaOrFriendUsers whose sortName is greater than the
 * given user's. It posts them with a total count as an OfficialListResult.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.User;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.officialaccount.callbacks.OfficialListResult;

import kotlin.jvm.internal.Intrinsics;

public final class UserSortNameTransaction implements Realm.Transaction {

    public final User user;
    public final RealmSyncer owner;
    public final MutableLiveData liveData;

    public UserSortNameTransaction(RealmSyncer this$0, User user, MutableLiveData mutableLiveData) {
        this.owner = this$0;
        this.user = user;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RealmSyncer this$0 = this.owner;
        User user = this.user;
        MutableLiveData this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(user, "$user");
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        Intrinsics.checkNotNull(realm);
        RealmQuery queryOaUsers = RoomHelper.queryOaOrFriendUsers(realm);
        // The count is taken before the sortName condition, so counts covers every row of the base
        // query rather than only those after the given user.
        long count = queryOaUsers.count();
        // Only rows strictly after the given user's sortName form the page, so passing the last
        // user of one page yields the next page.
        queryOaUsers.greaterThan("sortName", io.realm.RealmAny.valueOf(user.getSortName()));
        queryOaUsers.limit(100L);
        RealmResults findAll = queryOaUsers.findAll();
        OfficialListResult officialListResult = new OfficialListResult();
        officialListResult.counts = count;
        // endLoadOfTable is set when fewer than 100 rows came back: 37 rows end loading, while
        // exactly 100 leave it open.
        officialListResult.setEndLoadOfTable((officialListResult.users = realm.copyFromRealm(findAll)).size() < 100L);
        this_newLiveData.postValue(officialListResult);
    }
}
