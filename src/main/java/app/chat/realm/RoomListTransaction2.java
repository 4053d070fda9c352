/*
 * Posts up to 7 rooms for a chat list to a LiveData. A room qualifies if it is shown, not hidden,
 * not kicked and not official, and is either a group whose permission is neither NONE nor PENDING
 * or a one-to-one chat. Rooms come newest showTime first, and each is an unmanaged copy passed
 * through RoomHelper.updateChatUserInfo before posting.
 */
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
        RealmQuery query = realm.where(Room.class);
        query.equalTo("isHidden", Boolean.FALSE);
        query.equalTo("isShow", Boolean.TRUE);
        query.isNull("kickedTime");
        // Groups the user belongs to, or one-to-one chats
        query.beginGroup();
        query.beginGroup();
        query.equalTo("_sessionType", SessionType.GROUP.getValue());
        query.notEqualTo("_permission", GroupPermission.NONE.getValue());
        // A group with PENDING or NONE permission is left out, while a chat passes whatever its
        // permission.
        query.notEqualTo("_permission", GroupPermission.PENDING.getValue());
        query.endGroup();
        query.or();
        query.beginGroup();
        query.equalTo("_sessionType", SessionType.CHAT.getValue());
        query.endGroup();
        query.endGroup();
        query.equalTo("isShow", Boolean.TRUE);
        // The sort comes before the limit, so the 7 rooms kept are the ones with the latest
        // showTime.
        query.sort("showTime", Sort.DESCENDING);
        query.isNull("official");
        query.limit(7L);
        ArrayList rooms = new ArrayList(realm.copyFromRealm(query.findAll()));
        Iterator it = rooms.iterator();
        while (it.hasNext()) {
            Room room = (Room) it.next();
            // Each detached copy is passed, together with the Realm, to updateChatUserInfo before
            // the list is posted.
            RoomHelper.updateChatUserInfo(realm, room);
        }
        liveData.postValue(rooms);
        if (Unit.INSTANCE == null) {
            liveData.postValue(new ArrayList());
        }
    }
}
