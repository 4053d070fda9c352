/*
 * Feeds every message of a MessageGroup, in list order, to a ChatHideListener built for the
 * SYNC_PIN type inside a Realm transaction. Each call is told whether the message is the last one
 * in the group.
 */
package app.chat.realm;

import app.chat.MessageGroup;

import enums.ChatType2;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;

import java.util.List;

import socket.CallSocketEvent;

import app.chat.sync.ChatHideListener;
import app.chat.sync.MessageSyncListener;

public final class SyncPinMessagesTransaction implements Realm.Transaction {
    private final MessageGroup saveGroupMessages;
    private final MessageRepository repository;

    public SyncPinMessagesTransaction(MessageGroup saveGroupMessages, MessageRepository repository) {
        this.repository = repository;
        this.saveGroupMessages = saveGroupMessages;
    }

    @Override
    public void execute(Realm realm) {
        // The listener gets the open realm and CallSocketEvent.NONE, so its writes happen within
        // this same transaction.
        MessageSyncListener messageListener = new ChatHideListener(
                        saveGroupMessages,
                        ChatType2.SYNC_PIN,
                        repository,
                        CallSocketEvent.NONE,
                        realm);

        List<MessageContent> messages = saveGroupMessages.getMessages();
        // isLast counts the messages handled so far; for three messages, only the third gets
        // lastItem true.
        int isLast = 0;
        if (messages != null) {
            for (MessageContent contentMessage : messages) {

                // The size is read again from the group on each pass. A null or empty list runs no
                // iterations at all.
                List<MessageContent> list = saveGroupMessages.getMessages();
                int size = list != null ? list.size() : 0;

                boolean lastItem = isLast == size - 1;

                messageListener.handleMessage(contentMessage, lastItem);
                isLast++;
            }
        }
    }
}
