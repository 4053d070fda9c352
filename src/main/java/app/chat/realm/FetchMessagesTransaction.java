/*
 * Stores a batch of messages fetched for one session inside a Realm transaction. The messages are
 * wrapped in a MessageGroup whose session id and group id are both the session id. A
 * MessageSyncListener2 bound to this Realm handles each message in order; an empty batch calls
 * syncTimeRange instead. After the messages, any message events in the same payload are applied
 * through the repository within the same transaction.
 */
package app.chat.realm;

import app.chat.MessageGroup;
import app.chat.WeltaVex;
import app.chat.sync.MessageSyncListener2;
import enums.ChatType2;
import socket.CallSocketEvent;
import sync.MessageEventAction;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;

import java.util.Iterator;
import java.util.List;

public final class FetchMessagesTransaction implements Realm.Transaction {
    public final WeltaVex data;
    public final MessageRepository messageRepository;

    public FetchMessagesTransaction(WeltaVex data, MessageRepository messageRepository) {
        this.data = data;
        this.messageRepository = messageRepository;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        Intrinsics.checkNotNullParameter(this.data, "$data");
        Intrinsics.checkNotNullParameter(this.messageRepository, "this$0");
        String sessionId = this.data.getSessionId();
        // The messages are copied into a new ArrayList, so the group does not share the payload's
        // list object.
        MessageGroup messageGroup = new MessageGroup(sessionId, sessionId, new ArrayList<>(this.data.getMessages()));
        ChatType2 chatType = ChatType2.API;
        CallSocketEvent eventType = CallSocketEvent.FETCH_MESSAGE_ALL;
        Intrinsics.checkNotNull(realm);
        final MessageSyncListener2 messageSyncListener2 = new MessageSyncListener2(realm, this.messageRepository, messageGroup, this.data);
        List<MessageContent> messages = messageGroup.getMessages();
        // When the group's message list is null, nothing is written and the message events are
        // skipped as well.
        if (messages != null) {
            if (messages.isEmpty()) {
                messageSyncListener2.syncTimeRange();
            } else {
                Iterator iterator = messages.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // The second argument is true only for the final message: for a batch of 3,
                    // indexes 0, 1 and 2 pass false, false and true.
                    messageSyncListener2.handleMessage((MessageContent) next, index == messages.size() - 1);
                    index = nextIndex;
                }
            }
            List<MessageEventAction> msgEvents = this.data.getMsgEvents();
            if (msgEvents != null) {
                this.messageRepository.applyMessageEvents(realm, sessionId, msgEvents);
            }
        }
    }
}
