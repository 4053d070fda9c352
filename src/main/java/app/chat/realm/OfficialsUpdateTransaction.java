/*
 * Writes every User in the list to Realm within one transaction. Each user's sort name is
 * refreshed and the user is saved as a member before the upsert.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.User;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialsUpdateTransaction implements Realm.Transaction {

    public final List officials;
    public final RealmSyncer owner;

    public OfficialsUpdateTransaction(List officials, RealmSyncer this$0) {
        this.officials = officials;
        this.owner = this$0;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Iterable officials = this.officials;
        RealmSyncer this$0 = owner;
        Intrinsics.checkNotNullParameter(officials, "$officials");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator<User> iterator = officials.iterator();
        // updateSortNameForSave runs before the writes so the stored row carries the refreshed
        // sort name; an empty list writes nothing.
        while (iterator.hasNext()) {
            User user = iterator.next();
            Intrinsics.checkNotNull(realm);
            user.updateSortNameForSave();
            RoomHelper.saveUserAsMember(realm, user);
            realm.insertOrUpdate(user);
        }
    }
}
