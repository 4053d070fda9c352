package app.chat.realm;

import gochat.thai.app.data.entity.realm.Room;

import java.util.Date;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes a room's content inside a Realm transaction, using the given date and hidden flag.
 */
public final class RoomSyncTransaction implements Realm.Transaction {

    public final Room room;
    public final RoomRepository chatRepository;
    public final Date date;
    public final boolean isHidden;

    public RoomSyncTransaction(Room room, RoomRepository chatRepository, Date date, boolean isHidden) {
        this.room = room;
        this.chatRepository = chatRepository;
        this.date = date;
        this.isHidden = isHidden;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        RoomRepository chatRepository = this.chatRepository;
        Room room = this.room;
        boolean isHidden = this.isHidden;
        Date date = this.date;
        Intrinsics.checkNotNullParameter(room, "$room");
        Intrinsics.checkNotNullParameter(chatRepository, "this$0");
        String sessionId = room.getSessionId();
        // A room without a session id is handled with an empty one instead of failing.
        if (sessionId == null) {
            sessionId = "";
        }

        Intrinsics.checkNotNull(realm);
        // Runs on the transaction's Realm, so the deletion commits or rolls back together with it.
        // Not a merge: the room leaves the chat list until a new message shows it.
        chatRepository.deleteRoomContent(realm, sessionId, room, date, false, isHidden, null);
    }
}
