package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import model.GroupPermission;
import model.SessionType;

import gochat.thai.app.data.entity.realm.Room;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

/**
 * Builds a short room list in a single transaction. Rooms are passed through updateChatUserInfo
 * before observers receive them.
 */
public final class RoomListTransaction2 implements Realm.Transaction {
    public final MutableLiveData liveData;
    public final RoomRepository repository;

    public RoomListTransaction2(RoomRepository repository, MutableLiveData liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        MutableLiveData liveData = this.liveData;
        RealmQuery query = realm.k1(Room.class);
        query.f("isHidden", Boolean.FALSE);
        query.f("isShow", Boolean.TRUE);
        query.p("kickedTime");
        // Groups the user belongs to, or one-to-one chats
        query.a();
        query.g("_sessionType", SessionType.GROUP.key);
        query.v("_permission", GroupPermission.NONE.key);
        query.v("_permission", GroupPermission.PENDING.key);
        query.e();
        query.w();
        query.a();
        query.g("_sessionType", SessionType.CHAT.key);
        query.e();
        query.f("isShow", Boolean.TRUE);
        // Uses showTime with Sort.DESCENDING. Keep it ahead of t(7L) so the page is taken from
        // that order.
        query.x("showTime", Sort.DESCENDING);
        query.p("official");
        query.t(7L);
        ArrayList rooms = realm.F0(query.h());
        Iterator it = rooms.iterator();
        while (it.hasNext()) {
            Room room = (Room) it.next();
            // Each room is updated in place before the list is posted, so observers never see
            // rooms without this info.
            RoomHelper.updateChatUserInfo(realm, room);
        }
        liveData.postValue(rooms);
        if (Unit.INSTANCE == null) {
            liveData.postValue(new ArrayList());
        }
    }
}
