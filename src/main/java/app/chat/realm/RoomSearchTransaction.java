/*
 * Searches rooms of one chat-list type by name inside a Realm transaction. The query starts from
 * RoomRepository.buildRoomQuery and applyRoomTypeFilter, with ChatType mapped to ChatType3 by
 * constant name. It then keeps rooms whose sortName contains the search text. Each match has its
 * user info refreshed by RoomHelper before the detached list is posted to liveData.
 */
package app.chat.realm;

import androidx.lifecycle.MutableLiveData;

import chat.ChatType;


import gochat.thai.app.data.entity.realm.Room;

import io.realm.Case;
import io.realm.Realm;
import app.callback.ChatType3;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Locale;

public final class RoomSearchTransaction implements Realm.Transaction {
    private final RoomRepository repository;
    private final boolean showHidden;
    private final ChatType chatType;
    private final String name;
    private final MutableLiveData liveData;

    public RoomSearchTransaction(RoomRepository repository,
                                 boolean showHidden,
                                 ChatType chatType,
                                 String name,
                                 MutableLiveData liveData) {
        this.repository = repository;
        this.showHidden = showHidden;
        this.chatType = chatType;
        this.name = name;
        this.liveData = liveData;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Room> query = RoomRepository.buildRoomQuery(realm, showHidden, ChatType3.valueOf(chatType.name()));
        RoomRepository.applyRoomTypeFilter(query, ChatType3.valueOf(chatType.name()));
        // The text is lower-cased with Locale.ROOT and trimmed, then matched case-sensitively. For
        // example, "  Ann " searches for "ann" and finds only sortName values containing that
        // exact lower-case run.
        query.contains("sortName", kotlin.text.StringsKt.trim(name.toLowerCase(Locale.ROOT)).toString(), Case.SENSITIVE);

        RealmResults<Room> roomList = query.findAll();
        // The refresh runs inside the transaction, so its changes appear in the copies posted
        // below.
        for (Room room : roomList) {
            RoomHelper.updateChatUserInfo(realm, room);
        }

        liveData.postValue(realm.copyFromRealm(roomList));
    }
}
