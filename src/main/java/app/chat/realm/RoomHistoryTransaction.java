/*
 * Loads the next page of older rooms for a chat list, meaning rooms whose showTime is earlier than
 * the given room's. Outside the HIDDEN list, pinned rooms are left out. The base query and type
 * filter come from RoomRepository, with ChatType mapped to ChatType3 by constant name. Rooms
 * confirmed older than the anchor get their user info refreshed through RoomHelper, and the
 * detached result is posted to liveData. An anchor with no showTime yields an empty list.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import chat.ChatType;

import gochat.thai.app.data.entity.realm.Room;

import io.realm.Realm;
import app.callback.ChatType3;
import io.realm.RealmQuery;

import java.util.ArrayList;

public final class RoomHistoryTransaction implements Realm.Transaction {
    private final RoomRepository repository;
    private final boolean showHidden;
    private final ChatType chatType;
    private final Room room;
    private final MutableLiveData liveData;

    public RoomHistoryTransaction(RoomRepository repository,
            boolean showHidden,
            ChatType chatType,
            Room room,
            MutableLiveData liveData
    ) {
        this.repository = repository;
        this.showHidden = showHidden;
        this.chatType = chatType;
        this.room = room;
        this.liveData = liveData;
    }

    @Override public void execute(Realm realm) {
        // ChatType3.valueOf throws IllegalArgumentException if the ChatType constant's name has no
        // match in ChatType3.
        RealmQuery<Room> query = RoomRepository.buildRoomQuery(realm, showHidden, ChatType3.valueOf(chatType.name()));
        RoomRepository.applyRoomTypeFilter(query, ChatType3.valueOf(chatType.name()));

        // A null isPin counts as unpinned, so those rooms stay in the list.
        if (chatType != ChatType.HIDDEN) {
            query.beginGroup();
            query.equalTo("isPin", false);
            query.or();
            query.isNull("isPin");
            query.endGroup();
        }

        Iterable<Room> history = null;
        // Without an anchor time there is no cut-off, so no query runs and history stays null.
        if (room.getShowTime() != null) {
            query.lessThan("showTime", room.getShowTime());
            query.limit(chatType.getLimit());
            history = RoomRepository.filterVisibleGroupRooms(query);
        }

        if (history != null) {
            ArrayList<Room> rooms = new ArrayList<>();
            for (Room item : history) {
                // The recheck compares epoch milliseconds, with a null time treated as 0. Only
                // these rooms are refreshed, but the whole history is posted.
                long itemTime = item.getShowTime() != null ? item.getShowTime().getTime() : 0;
                long roomTime = room.getShowTime() != null ? room.getShowTime().getTime() : 0;
                if (itemTime < roomTime) {
                    rooms.add(item);
                }
            }

            for (Room item : rooms) {
                RoomHelper.updateChatUserInfo(realm, item);
            }

            // The copy is taken after the refresh, so the posted rooms carry the updated user
            // info.
            liveData.postValue(realm.copyFromRealm(history));
        } else {
            liveData.postValue(new ArrayList<>());
        }
    }
}
