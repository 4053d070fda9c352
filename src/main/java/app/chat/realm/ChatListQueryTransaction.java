/*
 * Builds the favorites part of the contacts list in one Realm transaction and posts it as a
 * ContactsListResult. Friends, groups and official accounts are filled in that order, each with a
 * count of all its favorites and, when loaded, a page of detached rows. A non-OA user makes the
 * friend page load, a room the group page, and an OA user the official page, each capped by the
 * full limit; sections after that get only what is left of the limit. Each section is then marked
 * ended when it holds fewer rows than the limit.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;

import model.GroupPermission;
import app.contacts.friends.FriendsListResult;
import app.contacts.group.GroupListResult;
import app.officialaccount.callbacks.OfficialListResult;
import contacts.tabs.ContactsListResult;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import io.realm.Realm;

public final class ChatListQueryTransaction implements Realm.Transaction {
    public final Long favoriteLimit;
    public final UserRepository owner;
    public final User user;
    public final Room room;
    public final MutableLiveData liveData;

    public ChatListQueryTransaction(Long favoriteLimit, UserRepository owner, User user, Room room, MutableLiveData liveData) {
        this.favoriteLimit = favoriteLimit;
        this.owner = owner;
        this.user = user;
        this.room = room;
        this.liveData = liveData;
    }

    @Override
    public final void execute(Realm realm) {
        ContactsListResult result = new ContactsListResult(0);
        // A null favoriteLimit falls back to 100 rows per page.
        long limit = favoriteLimit != null ? favoriteLimit : 100L;
        RealmQuery favoriteFriendQuery = RoomHelper.queryFriendUsers(realm);
        Boolean data = Boolean.TRUE;
        favoriteFriendQuery.equalTo("isFavorite", data);
        // The count is taken before the page limit is set, so it covers all favorite friends
        // rather than the loaded page.
        long friendCount = favoriteFriendQuery.count();
        FriendsListResult friends = new FriendsListResult(null);
        friends.favoriteCounts = friendCount;
        result.friends = friends;

        // Each section only loads what is left of the limit after the sections before it.
        long remaining;
        // isOa may be null; areEqual with TRUE is then false, so such a user counts as non-OA.
        if (user != null && !Intrinsics.areEqual(user.isOa(), data)) {
            favoriteFriendQuery.l(io.realm.p0_2.d(user.getSortName()));
            favoriteFriendQuery.limit(limit);
            RealmResults friendResults = favoriteFriendQuery.findAll();
            if (result.friends != null) {
                result.friends.users = realm.copyFromRealm(friendResults);
            }
            List<User> users;
            int size;
            if (result.friends != null && (users = result.friends.users) != null) {
                size = users.size();
            } else {
                size = 0;
            }
            // For example, limit 100 and 30 friends loaded leave 70 for the groups and officials.
            remaining = limit - size;
        } else {
            remaining = limit;
        }

        RealmQuery favoriteInfoQuery = RoomHelper.queryGroupRooms(realm);
        favoriteInfoQuery.v("_permission", GroupPermission.PENDING.value);
        favoriteInfoQuery.equalTo("isFavorite", data);
        long groupCount = favoriteInfoQuery.count();
        GroupListResult groups = new GroupListResult(null);
        groups.counts = groupCount;
        result.groups = groups;
        // A room loads a group page with the full limit, yet its size is still taken off
        // remaining: 70 left minus 50 rooms leaves 20 for officials.
        if (room != null) {
            favoriteInfoQuery.l(io.realm.p0_2.d(room.getSortName()));
            favoriteInfoQuery.limit(limit);
            RealmResults groupResults = favoriteInfoQuery.findAll();
            if (result.groups != null) {
                result.groups.rooms = realm.copyFromRealm(groupResults);
            }
            int size;
            if (result.groups != null && result.groups.rooms != null) {
                size = result.groups.rooms.size();
            } else {
                size = 0;
            }
            remaining -= (long) size;
        } else if ((user == null || !Intrinsics.areEqual(user.isOa(), data)) && remaining > 0L) {
            result.groups = RoomHelper.getFavoriteGroupPage$default(null, remaining, realm);
            List<Room> rooms = result.groups.rooms;
            int size;
            if (rooms != null) {
                size = rooms.size();
            } else {
                size = 0;
            }
            remaining -= (long) size;
        }

        RealmQuery favoriteUserQuery = RoomHelper.queryOaOrFriendUsers(realm);
        favoriteUserQuery.equalTo("isFavorite", data);
        long officialCount = favoriteUserQuery.count();
        OfficialListResult officials = new OfficialListResult(null);
        officials.counts = officialCount;
        result.officialAccount = officials;
        // An OA user loads the official page with the full limit, regardless of what friends and
        // groups used.
        if (user != null && Intrinsics.areEqual(user.isOa(), data)) {
            favoriteUserQuery.l(io.realm.p0_2.d(user.getSortName()));
            favoriteUserQuery.limit(limit);
            RealmResults officialResults = favoriteUserQuery.findAll();
            if (result.officialAccount != null) {
                result.officialAccount.users = realm.copyFromRealm(officialResults);
            }
            if (result.officialAccount != null) {
                List<User> users = result.officialAccount.users;
                if (users != null) {
                    users.size();
                }
            }
        } else if (remaining > 0L) {
            result.officialAccount = RoomHelper.getFavoriteUserPage$default(null, remaining, realm);
            List<User> users = result.officialAccount.users;
            if (users != null) {
                users.size();
            }
        }

        // Ended is judged against limit, not remaining: 20 officials loaded from a budget of 20
        // with limit 100 are marked ended; a null list counts as 0.
        if (result.friends != null) {
            List<User> users = result.friends.users;
            result.friends.isEndLoadOfTable = (users != null ? users.size() : 0) < limit;
        }
        if (result.groups != null) {
            List<Room> rooms = result.groups.rooms;
            result.groups.isEndLoadOfTable = (rooms != null ? rooms.size() : 0) < limit;
        }
        if (result.officialAccount != null) {
            List<User> users = result.officialAccount.users;
            result.officialAccount.isEndLoadOfTable = (users != null ? users.size() : 0) < limit;
        }
        // postValue hands the result to observers on the main thread whichever thread runs the
        // transaction.
        liveData.postValue(result);
    }

}
