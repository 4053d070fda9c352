/*
 * Queries User rows that are neither blocked nor hidden, narrows them by the two flags, and posts
 * detached copies of all matches to the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.User;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedFriendsTransaction implements Realm.Transaction {

    public final boolean includeFavorites;
    public final boolean includeHidden;
    public final MutableLiveData liveData;

    /**
     * The first argument sets includeFavorites and the second sets includeHidden.
     */
    public BlockedFriendsTransaction(boolean z, boolean z2, MutableLiveData mutableLiveData) {
        this.includeFavorites = z;
        this.includeHidden = z2;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData this_newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(this_newLiveData, "$live");
        RealmQuery findAll = realm.where(User.class);
        findAll.equalTo("isBlock", Boolean.FALSE);
        findAll.equalTo("isHide", Boolean.FALSE);
        // Realm ANDs conditions by default, so the group keeps the OR local. With includeFavorites
        // true and includeHidden false the filter is isBlock false AND isHide false AND
        // (isRecommend OR isFriend).
        if (includeFavorites) {
            findAll.beginGroup();
            findAll.equalTo("isRecommend", Boolean.TRUE);
            findAll.or();
            findAll.equalTo("isFriend", Boolean.TRUE);
            findAll.endGroup();
        } else {
            findAll.equalTo("isFriend", Boolean.TRUE);
        }
        // When set, users whose isOa is false or unset pass, and a user with isOa true is dropped.
        if (includeHidden) {
            findAll.beginGroup();
            findAll.equalTo("isOa", Boolean.FALSE);
            findAll.or();
            findAll.isNull("isOa");
            findAll.endGroup();
        }
        this_newLiveData.postValue(realm.copyFromRealm(findAll.findAll()));
    }
}
