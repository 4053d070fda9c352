/*
 * Builds one page of favorite contacts inside a Realm transaction. Favorite friend users are
 * queried here, while the group and official pages come from RoomHelper with the same search text
 * and limit. All three pages are wrapped in a ContactsListResult and posted to the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.contacts.friends.FriendsListResult;
import app.contacts.group.GroupListResult;
import app.officialaccount.callbacks.OfficialListResult;
import contacts.tabs.ContactsListResult;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FavoriteContactsTransaction implements Realm.Transaction {
    public final Long pageLimit;
    public final RoomHelper repository;
    public final String searchText;
    public final MutableLiveData liveData;

    /**
     * pageLimit may be null, in which case 100 rows per page are used.
     */
    public FavoriteContactsTransaction(Long l, UserRepository chatRepository, String str, MutableLiveData mutableLiveData) {
        this.pageLimit = l;
        this.repository = chatRepository;
        this.searchText = str;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Long l = this.pageLimit;
        RoomHelper this$0 = this.repository;
        String str = this.searchText;
        MutableLiveData this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        long limit = l != null ? l.longValue() : 100L;
        Long valueOf = Long.valueOf(limit);
        Intrinsics.checkNotNull(realm);
        RealmQuery queryFavoriteFriends = RoomHelper.queryFriendUsers(realm);
        queryFavoriteFriends.equalTo("isFavorite", Boolean.TRUE);
        // A null search text adds no text condition. Otherwise the text is lower-cased with
        // Locale.ROOT and trimmed first, so " ABC " becomes "abc".
        if (str != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            queryFavoriteFriends.b("sortName", StringsKt.trim(lowerCase).toString(), Case.SENSITIVE);
        }
        // The count is taken before the limit is applied, so totalCount is the full number of
        // matches, not the page size.
        long count = queryFavoriteFriends.count();
        if (valueOf != null) {
            valueOf.longValue();
            queryFavoriteFriends.limit(valueOf);
        }
        RealmResults findAll = queryFavoriteFriends.findAll();
        FriendsListResult favoriteUserPage = new FriendsListResult(null);
        favoriteUserPage.totalCount = count;
        // isLastPage holds when fewer rows than the limit came back. With limit 100, 40 rows mean
        // last page, while exactly 100 rows count as not last even if nothing follows.
        favoriteUserPage.isLastPage = (favoriteUserPage.items = realm.copyFromRealm(findAll)).size()
                < (valueOf != null ? valueOf.longValue() : Long.MAX_VALUE);
        GroupListResult favoriteGroupPage = RoomHelper.getFavoriteGroupPage(str, limit, realm);
        OfficialListResult officialPage = RoomHelper.getFavoriteUserPage(str, limit, realm);
        ContactsListResult contactsListResult = new ContactsListResult(0);
        contactsListResult.friendsPage = favoriteUserPage;
        contactsListResult.groupsPage = favoriteGroupPage;
        contactsListResult.officialsPage = officialPage;
        this_newLiveData.postValue(contactsListResult);
    }
}
