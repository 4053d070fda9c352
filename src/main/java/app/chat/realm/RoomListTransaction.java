/*
 * Loads a page of chat rooms for a ChatType3 inside a Realm transaction. RoomRepository builds and
 * filters the query, RoomHelper refreshes each room's user info, and detached copies are posted to
 * the LiveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import gochat.thai.app.data.entity.realm.Room;

import app.callback.ChatType3;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class RoomListTransaction implements Realm.Transaction {

    public final RoomRepository owner;
    public final boolean includeAll;
    public final ChatType3 chatType;
    public final MutableLiveData liveData;

    public RoomListTransaction(RoomRepository this$0, boolean z, ChatType3 chatType3, MutableLiveData mutableLiveData) {
        this.owner = this$0;
        this.includeAll = z;
        this.chatType = chatType3;
        this.liveData = mutableLiveData;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RoomRepository roomRepository = this.owner;
        ChatType3 type = this.chatType;
        MutableLiveData newLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(roomRepository, "this$0");
        Intrinsics.checkNotNullParameter(type, "$chatType");
        Intrinsics.checkNotNullParameter(newLiveData, "$live");
        Intrinsics.checkNotNull(realm);
        RealmQuery<Room> query = RoomRepository.buildRoomQuery(realm, includeAll, type);
        RoomRepository.applyRoomTypeFilter(query, type);
        // Pinned rooms are excluded for every type except HIDDEN, where pinned and unpinned rooms
        // both pass.
        if (type != ChatType3.HIDDEN) {
            query.equalTo("isPin", Boolean.FALSE);
        }
        // The type's own limit caps the query before filterVisibleGroupRooms builds the list.
        query.limit(type.limit);
        ArrayList visibleRooms = RoomRepository.filterVisibleGroupRooms(query);

        // User info is updated on the managed rooms first, so the copies made afterwards by
        // copyFromRealm include those updates.
        Iterator<Room> iterator = visibleRooms.iterator();
        while (iterator.hasNext()) {
            RoomHelper.updateChatUserInfo(realm, iterator.next());
        }
        newLiveData.postValue(realm.copyFromRealm(visibleRooms));
    }
}
