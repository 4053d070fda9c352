package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import model.GroupPermission;
import app.contacts.group.GroupListResult;
import ox.l_2;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;

/**
 * Matches group rooms on a lowercased name, with the PENDING permission value as a further
 * condition. Every match is posted as one result.
 */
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
        l_2.f("this$0", this.roomRepository);
        l_2.f("$name", this.name);
        l_2.f("$live", this.live);
        l_2.c(realm);
        RealmQuery query = RoomHelper.queryGroupRooms(realm);
        query.v("_permission", GroupPermission.PENDING.value);
        // Locale.ROOT keeps lowercasing independent of the device locale. For example, "I" becomes
        // "i" and not a dotless i under a Turkish locale.
        String lowerCase = this.name.toLowerCase(Locale.ROOT);
        l_2.e("toLowerCase(...)", lowerCase);
        query.b("sortName", g00.s_2.Z(lowerCase).toString(), Case.SENSITIVE);
        RealmResults findAll = query.h();
        GroupListResult groupListResult = new GroupListResult(null);
        groupListResult.rooms = realm.F0(findAll);
        groupListResult.counts = groupListResult.rooms.size();
        // No limit is applied here, so the result always covers the whole table.
        groupListResult.endLoadOfTable = true;
        this.live.postValue(groupListResult);
    }
}
