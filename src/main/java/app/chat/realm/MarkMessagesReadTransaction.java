package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import app.chat.MessageGroup;
import app.event.EventBus;
import app.event.MessageUpdateEvent;
import enums.ChatType2;
import enums.MessageStatus;
import ox.l_2;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.internal.OsResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Marks stored messages as READ for each MessageGroup in one Realm transaction, then posts an
 * update event for each session where something was collected.
 */
public final class MarkMessagesReadTransaction implements Realm.Transaction {
    public final List messages;
    public final String userId;
    public final MessageRepository messageRepository;

    public MarkMessagesReadTransaction(MessageRepository messageRepository, String userId, List messages) {
        this.messages = messages;
        this.userId = userId;
        this.messageRepository = messageRepository;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        l_2.f("$messages", this.messages);
        l_2.f("$userId", this.userId);
        l_2.f("this$0", this.messageRepository);
        Iterator iterator = this.messages.iterator();
        while (iterator.hasNext()) {
            MessageGroup messageGroup = (MessageGroup) iterator.next();
            ArrayList arrayList = new ArrayList();
            String sessionId = messageGroup.getSessionId();
            String readerId = messageGroup.getReaderId();
            Date date = messageGroup.getLastMsgReadTime();
            RealmQuery query = realm.k1(MessageContent.class);
            query.g("sessionId", sessionId);
            query.f("isDelete", Boolean.FALSE);
            query.a();
            query.g("_status", "SENT_COMPLETE");
            query.w();
            query.g("_status", "READ_LOCAL");
            query.e();
            // When someone else is the reader, only messages this user sent are matched, with
            // createTime compared to the last read time when one is given. When this user is the
            // reader, the senderId condition takes the other form.
            if (!l_2.a(readerId, this.userId)) {
                query.g("senderId", this.userId);
                if (date != null) {
                    query.s("createTime", date);
                }
            } else {
                query.v("senderId", this.userId);
            }
            OsResults.a_2 resultIterator = query.h().new c_2();
            while (resultIterator.hasNext()) {
                MessageContent messageContent = (MessageContent) resultIterator.next();
                messageContent.setStatus(MessageStatus.READ);
                // Only messages this user sent and another user read go into the event. Reading
                // your own messages posts nothing.
                if (!l_2.a(readerId, this.userId)) {
                    Object copy = realm.y0(messageContent);
                    l_2.e("copyFromRealm(...)", copy);
                    arrayList.add(copy);
                }
            }
            // Clearing the first-unread markers depends only on a non-null last read time, not on
            // who the reader is.
            if (messageGroup.getLastMsgReadTime() != null) {
                l_2.f("sessionId", sessionId);
                Room room = RoomHelper.findRoomBySessionId(realm, sessionId, false);
                if (room != null) {
                    room.setFirstMsgTimeUnread(null);
                }
                if (room != null) {
                    room.setFirstMsgIdUnread(null);
                }
            }
            // The unread count is cleared only when this user is the reader.
            if (l_2.a(this.userId, readerId)) {
                RoomHelper.clearUnreadCount(realm, sessionId, null);
            }
            // An empty list means nothing changed that needs reporting, so no event is sent.
            if (!arrayList.isEmpty()) {
                cw.b_2<Object> bus = EventBus.bus;
                EventBus.post(new MessageUpdateEvent(sessionId, arrayList, ChatType2.SOCKET));
            }
        }
    }
}
