/*
 * Searches group rooms whose permission is not PENDING by name inside a Realm transaction and
 * posts every match, detached, as a GroupListResult. No limit is applied, so counts equals the
 * number of rooms returned and endLoadOfTable is always true.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import model.GroupPermission;
import app.contacts.group.GroupListResult;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;

public final class SearchPendingTransaction implements Realm.Transaction {
    public final MutableLiveData live;
    public final String name;
    public final RoomRepository roomRepository;

    public SearchPendingTransaction(RoomRepository roomRepository, String name, MutableLiveData live) {
        this.roomRepository = roomRepository;
        this.name = name;
        this.live = live;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.roomRepository, "this$0");
        Intrinsics.checkNotNullParameter(this.name, "$name");
        Intrinsics.checkNotNullParameter(this.live, "$live");
        Intrinsics.checkNotNull(realm);
        RealmQuery query = RoomHelper.queryGroupRooms(realm);
        query.notEqualTo("_permission", GroupPermission.PENDING.getValue());
        // The term is lowercased with Locale.ROOT and trimmed, then matched case-sensitively as a
        // substring of sortName. For example, the input "  Team " makes the query look for "team".
        String lowerCase = this.name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        query.contains("sortName", kotlin.text.StringsKt.trim(lowerCase).toString(), Case.SENSITIVE);
        RealmResults findAll = query.findAll();
        GroupListResult groupListResult = new GroupListResult();
        groupListResult.setRooms(realm.copyFromRealm(findAll));
        groupListResult.setCounts(groupListResult.getRooms().size());
        groupListResult.setEndLoadOfTable(true);
        this.live.postValue(groupListResult);
    }
}
