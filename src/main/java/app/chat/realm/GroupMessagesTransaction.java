/*
 * Saves messages that arrive grouped by official account, inside a Realm transaction. For each
 * MessageGroup it finds the chat room linked to that official account id and takes the room's
 * session id. That id is written onto the group and onto every message. The messages are then fed
 * in order to a GroupMessageListener bound to this Realm. Groups are processed one after another
 * in list order.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.Room;

import app.chat.MessageGroup;
import app.chat.sync.GroupMessageListener;
import app.chat.sync.MessageSyncListener;
import enums.ChatType2;
import model.SessionType;
import socket.CallSocketEvent;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

public final class GroupMessagesTransaction implements Realm.Transaction {
    public final List groupMessages;
    public final MessageRepository messageRepository;

    public GroupMessagesTransaction(List groupMessages, MessageRepository messageRepository) {
        this.groupMessages = groupMessages;
        this.messageRepository = messageRepository;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        String sessionId;
        Intrinsics.checkNotNullParameter(this.groupMessages, "$groupMessages");
        Intrinsics.checkNotNullParameter(this.messageRepository, "this$0");
        Iterator iterator = this.groupMessages.iterator();
        while (iterator.hasNext()) {
            MessageGroup messageGroup = (MessageGroup) iterator.next();
            List<MessageContent> messages = messageGroup.getMessages();
            String oaId = messageGroup.getOaId();
            RealmQuery query = realm.where(Room.class);
            query.isNotNull("official");
            // Only CHAT rooms with a non-null official link can match, and findFirst takes the
            // first one if several share the official id.
            query.equalTo("_sessionType", SessionType.CHAT.getValue());
            query.equalTo("official.id", oaId);
            Room room = (Room) query.findFirst();
            // When no room matches, or the room has no session id, an empty session id is used and
            // the messages still go to the listener.
            if (room == null || (sessionId = room.getSessionId()) == null) {
                sessionId = "";
            }
            messageGroup.setSessionId(sessionId);
            messageGroup.setGroupMessageId(sessionId);
            MessageSyncListener groupMessageListener = new GroupMessageListener(messageGroup, ChatType2.SOCKET, this.messageRepository, CallSocketEvent.NONE, realm);
            if (messages != null) {
                Iterator messageIterator = messages.iterator();
                int index = 0;
                while (messageIterator.hasNext()) {
                    Object next = messageIterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageContent messageContent = (MessageContent) next;
                    messageContent.setSessionId(sessionId);
                    // The flag marks the last message of this group only, because the index
                    // restarts at zero for each group.
                    groupMessageListener.handleMessage(messageContent, index == messages.size() - 1);
                    index = nextIndex;
                }
            }
        }
    }
}
