package app.camera2.control;

import androidx.lifecycle.MutableLiveData;

import app.chat.realm.RoomHelper;
import app.chat.realm.UserRepository;

import gochat.thai.app.data.entity.realm.Member;
import gochat.thai.app.data.entity.realm.Room;
import gochat.thai.app.data.entity.realm.User;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The contact list: the friends, each marked recent when one of the five newest shown rooms is theirs.
 */
public final class RoomRecentUpdater implements Realm.Transaction {
    /**
     * Cast to UserRepository when the transaction runs and checked only for null there.
     */
    public final Object receiver;
    /**
     * The LiveData that receives the friend list; it must be a MutableLiveData.
     */
    public final Object argument;

    @Override
    public final void execute(Realm realm) {
        Object match;
        UserRepository this$0 = (UserRepository) this.receiver;
        MutableLiveData result = (MutableLiveData) this.argument;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(result, "$result");
        // Selects shown rooms, newest first by showTime. limit(5) keeps at most five, so a friend
        // whose room is only the sixth newest is marked not recent.
        RealmQuery equalTo = realm.where(Room.class).sort("showTime", Sort.DESCENDING).equalTo("isShow", Boolean.TRUE);
        RealmResults roomListFindAll = equalTo.limit(5L).findAll();
        // Friends and rooms are copied out of Realm so that the list can still be read after the
        // transaction ends.
        List recentRoomList = realm.copyFromRealm(RoomHelper.queryFriendUsers(realm).findAll());
        List rRealmResults = realm.copyFromRealm(roomListFindAll);
        // Marks each non-deleted friend as recent when one of the latest shown rooms belongs to them.
        Iterator it = recentRoomList.iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            // A deleted account, or a user whose flag is null, keeps whatever recent value it
            // already had.
            if (Intrinsics.areEqual(user.isDeletedAccount(), Boolean.FALSE)) {
                Iterator it2 = rRealmResults.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it2.next();
                    Member userInfo = ((Room) match).getUserInfo();
                    // Compares the room member's id with the user's id; the first room that
                    // matches wins.
                    if (Intrinsics.areEqual(userInfo != null ? userInfo.getId() : null, user.getId())) {
                        break;
                    }
                }
                Room room = (Room) match;
                Boolean show;
                // No matching room, or a room whose isShow is null, sets recent to false.
                // Otherwise the value is isShow, which the query already required to be true.
                user.setRecent(room != null && (show = room.isShow()) != null ? show : false);
            }
        }
        // postValue hands the list to observers on the main thread, so they may run after this
        // transaction has returned.
        result.postValue(recentRoomList);
    }

    public RoomRecentUpdater(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }
}
