/*
 * Applies read receipts inside a Realm transaction, one MessageGroup at a time. For each group it
 * finds the session's undeleted messages in SENT_COMPLETE or READ_LOCAL status and marks them
 * READ. Which messages qualify depends on whether the reader is the current user. When someone
 * else read the chat, the changed messages are copied out and posted as a MessageUpdateEvent; when
 * the current user read it, the room's unread count is cleared instead. A group that carries a
 * last-read time also clears the room's first-unread markers.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import app.chat.MessageGroup;
import app.event.EventBus;
import app.event.MessageUpdateEvent;
import enums.ChatType2;
import enums.MessageStatus;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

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
        Intrinsics.checkNotNullParameter(this.messages, "$messages");
        Intrinsics.checkNotNullParameter(this.userId, "$userId");
        Intrinsics.checkNotNullParameter(this.messageRepository, "this$0");
        Iterator iterator = this.messages.iterator();
        while (iterator.hasNext()) {
            MessageGroup messageGroup = (MessageGroup) iterator.next();
            ArrayList arrayList = new ArrayList();
            String sessionId = messageGroup.getSessionId();
            String readerId = messageGroup.getReaderId();
            Date date = messageGroup.getLastMsgReadTime();
            RealmQuery query = realm.where(MessageContent.class);
            query.equalTo("sessionId", sessionId);
            query.equalTo("isDelete", Boolean.FALSE);
            query.beginGroup();
            query.equalTo("_status", "SENT_COMPLETE");
            query.or();
            query.equalTo("_status", "READ_LOCAL");
            query.endGroup();
            // If another user is the reader, only messages the current user sent become READ,
            // limited to the reader's last-read time when one is given. If the current user is the
            // reader, every message from other senders becomes READ, with no time limit.
            if (!Intrinsics.areEqual(readerId, this.userId)) {
                query.equalTo("senderId", this.userId);
                if (date != null) {
                    query.lessThanOrEqualTo("createTime", date);
                }
            } else {
                query.notEqualTo("senderId", this.userId);
            }
            Iterator resultIterator = query.findAll().iterator();
            while (resultIterator.hasNext()) {
                MessageContent messageContent = (MessageContent) resultIterator.next();
                messageContent.setStatus(MessageStatus.READ);
                if (!Intrinsics.areEqual(readerId, this.userId)) {
                    // Copies are collected only for another reader's receipt, so the event carries
                    // detached messages that stay usable after the transaction.
                    Object copy = realm.copyFromRealm(messageContent);
                    Intrinsics.checkNotNullExpressionValue(copy, "copyFromRealm(...)");
                    arrayList.add(copy);
                }
            }
            // This is the same value as date above, so a null last-read time leaves the room's
            // unread markers unchanged.
            if (messageGroup.getLastMsgReadTime() != null) {
                Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                Room room = RoomHelper.findRoomBySessionId(realm, sessionId, false);
                if (room != null) {
                    room.setFirstMsgTimeUnread(null);
                }
                if (room != null) {
                    room.setFirstMsgIdUnread(null);
                }
            }
            if (Intrinsics.areEqual(this.userId, readerId)) {
                RoomHelper.clearUnreadCount(realm, sessionId, null);
            }
            if (!arrayList.isEmpty()) {
                EventBus.post(new MessageUpdateEvent(sessionId, arrayList, ChatType2.SOCKET));
            }
        }
    }
}
