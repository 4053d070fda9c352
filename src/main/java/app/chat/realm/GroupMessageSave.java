/*
 * Writes fetched message groups into Realm within one transaction and keeps the room's last
 * message current. Each group gets its own GroupMessageListener, which is fed the group's messages
 * in order. The last message of a group also becomes the room's last message for sessionId. An
 * empty list clears the last message instead, by passing null to both RoomHelper calls.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import app.chat.MessageGroup;
import app.chat.sync.GroupMessageListener;
import app.chat.sync.MessageSyncListener;
import enums.ChatType2;
import socket.CallSocketEvent;
import io.realm.Realm;

import java.util.List;

public final class GroupMessageSave implements Realm.Transaction {

    public final List groupMessages;

    public final MessageRepository messageRepository;

    public final String sessionId;

    public final boolean forceUpdate;

    public final ChatType2 fromType;

    public final CallSocketEvent messageSocketEvent;

    public GroupMessageSave(List list, MessageRepository messageRepository, String sessionId, boolean forceUpdate) {
        // The chat type and socket event are not parameters: every instance uses FETCH_MESSAGE and
        // FETCH_MESSAGE_ALL.
        ChatType2 chatType = ChatType2.FETCH_MESSAGE;
        CallSocketEvent callSocketEvent = CallSocketEvent.FETCH_MESSAGE_ALL;
        this.groupMessages = list;
        this.messageRepository = messageRepository;
        this.sessionId = sessionId;
        this.forceUpdate = forceUpdate;
        this.fromType = chatType;
        this.messageSocketEvent = callSocketEvent;
    }

    @Override
    public final void execute(Realm it) {

        String sessionId = this.sessionId;
        List list = this.groupMessages;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$groupMessages");
        MessageRepository messageRepository = this.messageRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageRepository, "this$0");
        ChatType2 chatType = this.fromType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatType, "$fromType");
        CallSocketEvent callSocketEvent = this.messageSocketEvent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callSocketEvent, "$messageSocketEvent");

        // forceUpdate is passed only to updateRoomLastMessage; the second call gets fixed
        // arguments.
        if (list.isEmpty()) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(it);
            RoomHelper.updateRoomLastMessage(it, sessionId, null, this.forceUpdate);
            RoomHelper.updateLastMessageInRoom(messageRepository, it, sessionId, null, null, 0, ChatType2.FETCH_MESSAGE, null, false, false, false);
            return;
        }

        // Every group is written against the sessionId field, not against an id taken from the
        // group.
        for (MessageGroup messageGroup : (List<MessageGroup>) list) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(it);
            MessageSyncListener groupMessageListener = new GroupMessageListener(messageGroup, chatType, messageRepository, callSocketEvent, it);
            Iterable<MessageContent> messages = messageGroup.getMessages();
            if (messages != null) {

                int iMessages = 0;

                for (MessageContent contentMessage : messages) {
                    int next = iMessages + 1;
                    // The negative-index check only trips if the counter overflows int, which
                    // would need more than Integer.MAX_VALUE messages in one group.
                    if (iMessages < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MessageContent messageContent = contentMessage;
                    List<MessageContent> messages2 = messageGroup.getMessages();
                    // The size is read again from getMessages on every step. A null list gives
                    // size 0, which makes isLastMessage false for every index.
                    int size = messages2 != null ? messages2.size() : 0;

                    // Example: with 3 messages only index 2 is last, so the room is updated once
                    // per group. Groups are processed in list order, so the last group's final
                    // message is written last.
                    boolean isLastMessage = iMessages == size - 1;

                    groupMessageListener.handleMessage(messageContent, isLastMessage);

                    if (isLastMessage) {
                        RoomHelper.updateRoomLastMessage(it, sessionId, messageContent, this.forceUpdate);
                    }

                    iMessages = next;
                }
            }
        }
    }

}
