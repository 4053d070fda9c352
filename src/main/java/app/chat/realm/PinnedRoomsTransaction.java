/*
 * Loads the pinned, visible rooms of one chat type inside a Realm transaction, orders them with
 * sortRoomsPinnedFirst, refreshes each room's user data, and posts detached copies to LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Room;

import app.callback.ChatType3;
import app.callback.ChatUtilsKt;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class PinnedRoomsTransaction implements Realm.Transaction {
    public final RoomRepository owner;
    public final ChatType3 chatType;
    public final MutableLiveData liveData;

public PinnedRoomsTransaction(RoomRepository owner, ChatType3 chatType, MutableLiveData liveData) {
this.owner = owner;
this.chatType = chatType;
this.liveData = liveData;
}

@Override
public final void execute(Realm realm) {
        RealmQuery query = RoomRepository.buildRoomQuery(
        realm,
        false,
        chatType
        );
        RoomRepository.applyRoomTypeFilter(query, chatType);

        query.equalTo("isPin", true);
        // A pinned room the user deleted stays out until a new message shows it again.
        query.equalTo("isShow", true);

        ArrayList results = ChatUtilsKt.sortRoomsPinnedFirst(query.findAll());
        for (Room room : (ArrayList<Room>) results) {
                // User data is updated on the managed rooms before copying, so the posted copies
                // carry the refreshed values.
                RoomHelper.updateUserData(realm, room);
        }

        // copyFromRealm detaches the list so observers can read it after the transaction ends.
        liveData.postValue(realm.copyFromRealm(results));
        }
}
