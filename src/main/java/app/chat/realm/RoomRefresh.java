/*
 * Finds the room for a session (with false as the lookup flag) and, in one Realm transaction,
 * passes it first to RoomHelper.clearUnreadCount and then to RoomHelper.markMessagesRead. A null
 * room is passed on to both helpers unchanged.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.Room;

import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class RoomRefresh implements Realm.Transaction {

    public final RoomRepository roomRepository;

    public final String sessionId;

    public RoomRefresh(RoomRepository roomRepository, String sessionId) {
        this.roomRepository = roomRepository;
        this.sessionId = sessionId;
    }

    @Override
    public final void execute(Realm it) {

        Intrinsics.checkNotNullParameter(this.roomRepository, "this$0");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        Intrinsics.checkNotNull(it);
        Room room = RoomHelper.findRoomBySessionId(it, sessionId, false);

        RoomHelper.clearUnreadCount(it, sessionId, room);
        RoomHelper.markMessagesRead(it, sessionId, room);

    }

}
