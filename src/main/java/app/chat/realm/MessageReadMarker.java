/*
 * Applies a read marker from a MessageGroup inside a Realm transaction. Only when the group
 * carries a last-read time are two MessageContent queries prepared, from the session id, the
 * SENT_COMPLETE and READ_LOCAL status strings and createTime. The first gives the rows that are
 * set to READ; the second gives the single message later passed to
 * RoomHelper.setFirstUnreadMessage. For each row set to READ, the session's Room is looked up
 * again, its unread count is refreshed and a RoomListUpdateEvent is posted. Finally the room's
 * mention state is recomputed.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import app.chat.MessageGroup;
import app.data.RealmQueryHelper;
import app.event.EventBus;
import app.event.RoomListUpdateEvent;
import enums.MessageStatus;
import gochat.thai.app.data.pref.UserInstance;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.OsResults;
import io.realm.internal.objectstore.OsKeyPathMapping;

import java.util.Date;

public final class MessageReadMarker implements Realm.Transaction {

    public final MessageGroup groupMessages;

    public final MessageRepository messageRepository;

    public MessageReadMarker(MessageGroup messageGroup, MessageRepository messageRepository) {
        this.groupMessages = messageGroup;
        this.messageRepository = messageRepository;
    }

    @Override
    public final void execute(Realm it) {

        MessageGroup messageGroup = groupMessages;
        ox.l_2.f("$groupMessages", messageGroup);
        ox.l_2.f("this$0", this.messageRepository);
        String sessionId = messageGroup.getSessionId();
        Date lastMsgReadTime = messageGroup.getLastMsgReadTime();

        // Both stay null without a last-read time; then no row changes status and
        // setFirstUnreadMessage receives null.
        RealmResults results = null;
        if (lastMsgReadTime != null) {
            RealmQuery realmQuery = it.k1(MessageContent.class);
            realmQuery.g("sessionId", sessionId);
            realmQuery.a();
            realmQuery.g("_status", "SENT_COMPLETE");
            realmQuery.w();
            realmQuery.g("_status", "READ_LOCAL");
            realmQuery.e();
            realmQuery.s("createTime", lastMsgReadTime);
            results = realmQuery.h();
        }

        MessageContent messageContent = null;
        if (lastMsgReadTime != null) {
            RealmQuery realmQuery2 = it.k1(MessageContent.class);
            realmQuery2.g("sessionId", sessionId);
            realmQuery2.a();
            realmQuery2.g("_status", "SENT_COMPLETE");
            realmQuery2.w();
            realmQuery2.g("_status", "READ_LOCAL");
            realmQuery2.e();
            Realm queryRealm = realmQuery2.b;
            queryRealm.c();
            OsKeyPathMapping osKeyPathMapping = queryRealm.B.e;
            io.realm.p0_2 createTimeValue = io.realm.p0_2.e(lastMsgReadTime);
            realmQuery2.c.f(osKeyPathMapping, "createTime", createTimeValue);
            messageContent = (MessageContent) realmQuery2.j();
        }

        if (results != null) {
            OsResults.a_2 resultsIterator = results.new c_2();
            while (resultsIterator.hasNext()) {
                MessageContent messageContentNext = (MessageContent) resultsIterator.next();
                // The room work below runs once for each row, so n rows set to READ post n
                // RoomListUpdateEvents for the same room.
                messageContentNext.setStatus(MessageStatus.READ);
                ox.l_2.c(it);
                ox.l_2.f("sessionId", sessionId);
                Room room = (Room) RealmQueryHelper.buildQuery(it, Room.class, "sessionId", sessionId);
                if (room != null) {
                    Room roomMutable = it.y0(room);
                    ax.o_2 instanceLazy = UserInstance.instanceLazy;
                    String userId = UserInstance.Companion.getInstance().getUserId();
                    if (roomMutable != null) {
                        RealmQuery realmQuery3 = it.k1(MessageContent.class);
                        realmQuery3.g("sessionId", roomMutable.getSessionId());
                        realmQuery3.g("status", MessageStatus.SENT_COMPLETE.value);
                        Boolean bool = Boolean.FALSE;
                        realmQuery3.f("isDelete", bool);
                        realmQuery3.v("senderId", userId);
                        realmQuery3.f("cancelMessage", bool);
                        // The count query is built from the room's session id, SENT_COMPLETE's
                        // value, false for isDelete and cancelMessage, and the current user's id
                        // for senderId. Its long result is cast to int for setUnreadCount.
                        roomMutable.setUnreadCount((int) realmQuery3.c());
                        it.d1(roomMutable);
                        cw.b_2<Object> multicastSubject = EventBus.bus;
                        EventBus.post(new RoomListUpdateEvent(roomMutable, 2));
                    }
                }
            }
        }

        ox.l_2.c(it);
        // These two RoomHelper calls run on every execution, including when messageContent is
        // null.
        RoomHelper.setRoomMention(it, sessionId, null, RoomHelper.hasUnreadMention(it, sessionId));
        RoomHelper.setFirstUnreadMessage(it, messageContent, sessionId);

    }
}
