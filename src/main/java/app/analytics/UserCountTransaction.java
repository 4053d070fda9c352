/*
 * Realm transaction callback that reads one page of friend users and posts it as a
 * FriendsListResult to a MutableLiveData. The owner, user and liveData are held as Object and cast
 * to their real types in f. invoke only casts its argument to AnalyticsListener.
 */
package app.analytics;

import androidx.lifecycle.MutableLiveData;

import app.chat.realm.RoomHelper;
import app.chat.realm.UserRepository;
import app.contacts.friends.FriendsListResult;

import gochat.thai.app.data.entity.realm.User;

import io.realm.RealmQuery;

public final class UserCountTransaction implements ic.q_2.a_2, io.realm.o0_2.a_2 {
public final Object owner;
public final Object user;
public final Object liveData;

public UserCountTransaction(Object owner, Object user, Object liveData) {
    this.owner = owner;
    this.user = user;
    this.liveData = liveData;
}

@Override // io.realm.o0_2.a_2
public final void f(io.realm.o0_2 realm) {
    UserRepository userRepository = (UserRepository) this.owner;
    User user = (User) this.user;
    MutableLiveData mutableLiveData = (MutableLiveData) this.liveData;
    ox.l_2.f("this$0", userRepository);
    ox.l_2.f("$user", user);
    ox.l_2.f("$live", mutableLiveData);
    ox.l_2.c(realm);
    RealmQuery where = RoomHelper.queryFriendUsers(realm);
    // The count is read before the where.l and where.t(100L) calls, so it reflects the query as
    // RoomHelper.queryFriendUsers built it.
    long count = where.c();
    where.l(io.realm.p0_2.d(user.getSortName()));
    where.t(100L);
    io.realm.h1_2 realmResults = where.h();
    FriendsListResult friendsListResult = new FriendsListResult(null);
    friendsListResult.totalCount = count;
    friendsListResult.users = realm.F0(realmResults);
    // a page shorter than the limit means the table has been read to the end
    friendsListResult.isEndLoadOfTable = friendsListResult.users.size() < 100L;
    // postValue can be called off the main thread; observers receive the result later on the main
    // thread.
    mutableLiveData.postValue(friendsListResult);
}

@Override // ic.q_2.a_2
public final void invoke(Object obj) {
    ((AnalyticsListener) obj).getClass();
}
}
