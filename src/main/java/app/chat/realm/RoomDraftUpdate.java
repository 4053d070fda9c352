/*
 * Stores a draft message, and optionally a sticker package id, on a session's room inside a Realm
 * transaction, then announces the change on EventBus. The managed room is first marked shown and
 * given a show time if it has none. Only after that is it copied, so the saved copy keeps those
 * changes. When no room is found, nothing is written or posted.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import app.event.EventBus;
import app.event.RoomListUpdateEvent;
import app.event.RoomUpdateEvent;
import model.RoomUpdateType;
import app.ui.DateUtilsKt;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RoomDraftUpdate implements Realm.Transaction {

    public final RoomRepository roomRepository;

    public final String sessionId;

    public final MessageContent draftMessage;

    public final String stickerPackageId;

    public RoomDraftUpdate(RoomRepository roomRepository, String sessionId, MessageContent messageContent, String stickerPackageId) {
        this.roomRepository = roomRepository;
        this.sessionId = sessionId;
        this.draftMessage = messageContent;
        this.stickerPackageId = stickerPackageId;
    }

    @Override
    public final void execute(Realm it) {

        Intrinsics.checkNotNullParameter(this.roomRepository, "this$0");
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");

        Intrinsics.checkNotNull(it);
        Room room = RoomHelper.findRoomBySessionId(it, sessionId, false);

        if (room != null) {
            room.setShow(Boolean.TRUE);
        }

        Date showTime = room != null ? room.getShowTime() : null;
        if (showTime == null && room != null) {
            // An existing show time is kept; only a null one is set to the current date.
            room.setShowTime(DateUtilsKt.currentDate());
        }

        if (room != null) {
            // The draft and sticker package are set on a detached copy, which is then saved.
            // The events carry that object.
            Room copyFromRealm = it.copyFromRealm(room);
            MessageContent messageContent = this.draftMessage;
            copyFromRealm.setDraftMessage(messageContent);
            String stickerPackageId = this.stickerPackageId;
            if (stickerPackageId != null) {
                copyFromRealm.setStickerPackageId(stickerPackageId);
            }
            // The copy is detached, so its edits reach Realm only through this save.
            RealmSyncHelper.saveObject(it, copyFromRealm, true);
            // RoomUpdateEvent is posted only when a sticker package id was given, while
            // RoomListUpdateEvent is posted whenever the room exists.
            if (stickerPackageId != null) {
                RoomUpdateType roomUpdateType = RoomUpdateType.UPDATE;
                EventBus.post(new RoomUpdateEvent(copyFromRealm, roomUpdateType));
            }
            EventBus.post(new RoomListUpdateEvent(copyFromRealm, RoomUpdateType.UPDATE));
        }

    }

}
