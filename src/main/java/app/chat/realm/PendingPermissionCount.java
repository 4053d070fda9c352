package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import app.contacts.group.GroupListResult;
import gochat.thai.app.data.entity.realm.Room;
import io.realm.Realm;
import io.realm.RealmAny;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import model.GroupPermission;
import model.SessionType;

/**
 * The group list's next page: the group rooms the user is in (neither without permission nor
 * pending, as AllRoomsLiveDataLambda lists them) whose sortName follows the given room's, up to
 * 100 in sortName order, posted with the number of all such group rooms. The counterpart of
 * PendingCountTransaction, which loads the first page.
 */
public final class PendingPermissionCount implements Realm.Transaction {
    private static final long PAGE_SIZE = 100L;

    public final RoomRepository roomRepository;
    public final Room room;
    public final MutableLiveData live;

    public PendingPermissionCount(RoomRepository roomRepository, Room room, MutableLiveData live) {
        this.roomRepository = roomRepository;
        this.room = room;
        this.live = live;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery<Room> query = realm.where(Room.class)
                .equalTo("_sessionType", SessionType.GROUP.getValue())
                .notEqualTo("_permission", GroupPermission.NONE.getValue())
                .notEqualTo("_permission", GroupPermission.PENDING.getValue());
        // Counted before the page condition, so counts covers every group room.
        long count = query.count();
        query.greaterThan("sortName", RealmAny.valueOf(room.getSortName()));
        query.sort("sortName", Sort.ASCENDING);
        query.limit(PAGE_SIZE);
        RealmResults<Room> results = query.findAll();
        GroupListResult result = new GroupListResult();
        result.setCounts(count);
        result.setRooms(realm.copyFromRealm(results));
        // A page shorter than the page size is the last one.
        result.setEndLoadOfTable(result.getRooms().size() < PAGE_SIZE);
        live.postValue(result);
    }
}
