/*
 * Feeds batches of synced group messages through a per-group listener inside one Realm
 * transaction. For each MessageGroup it picks RestoreMessageListener when fromType is RESTORE,
 * with CallSocketEvent.NONE in place of the given socket event, or GroupMessageListener otherwise,
 * then hands it each message in order, flagging the last one of that group. During a restore a
 * ProgressRestoreEvent carrying the running total over all groups is posted after every message.
 */
package app.chat.realm;

import gochat.thai.app.data.entity.realm.MessageContent;

import app.chat.MessageGroup;
import enums.ChatType2;
import app.chat.sync.MessageSyncListener;
import app.chat.sync.GroupMessageListener;
import app.chat.sync.RestoreMessageListener;
import socket.CallSocketEvent;
import app.event.EventBus;
import app.event.ProgressRestoreEvent;

import java.util.List;

import io.realm.Realm;

public final class GroupMessageTransaction implements Realm.Transaction {
    public final List groupMessages;
    public final ChatType2 fromType;
    public final MessageRepository owner;
    public final CallSocketEvent messageSocketEvent;

    public GroupMessageTransaction(List groupMessages, ChatType2 fromType, MessageRepository owner, CallSocketEvent messageSocketEvent) {
            this.groupMessages = groupMessages;
            this.fromType = fromType;
            this.owner = owner;
            this.messageSocketEvent = messageSocketEvent;
        }

        @Override
        public final void execute(Realm realm) {
        // Counts restored messages over all groups for the progress event.
        int eventCount = 0;
        for (Object item : groupMessages) {
        MessageGroup group = (MessageGroup) item;
        MessageSyncListener listener;
        if (fromType == ChatType2.RESTORE) {
        listener = new RestoreMessageListener(group, fromType, owner, CallSocketEvent.NONE, realm);
        } else {
        listener = new GroupMessageListener(group, fromType, owner, messageSocketEvent, realm);
        }

        List<MessageContent> messages = group.getMessages();
        // A group whose message list is null posts nothing and is skipped.
        if (messages != null) {
        int index = 0;
        for (MessageContent it : messages) {
        // The index is compared with size - 1, so a group of 3 messages passes false, false, true.
        listener.handleMessage(it, index == messages.size() - 1);
        if (fromType == ChatType2.RESTORE) {
        ++eventCount;
        EventBus.post(new ProgressRestoreEvent(eventCount, true));
        }

        index++;
        }
        }
        }
        }
}
