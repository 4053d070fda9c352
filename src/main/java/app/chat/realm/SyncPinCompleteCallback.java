/*
 * Runs after a pin-sync Realm transaction succeeds and passes the group's messages to a completion
 * callback. The messages are read from the MessageGroup at callback time, so they reflect the
 * group after the transaction. They are handed over in a new ArrayList; a null message list
 * becomes an empty one.
 */
package app.chat.realm;

import java.util.ArrayList;
import java.util.Collections;

import app.chat.MessageGroup;

import gochat.thai.app.data.entity.realm.MessageContent;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncPinCompleteCallback implements Realm.Transaction.OnSuccess {
    private final MessageGroup saveGroupMessages;
    private final Function1 onSyncPinMessageComplete;

    public SyncPinCompleteCallback(MessageGroup saveGroupMessages, Function1 onSyncPinMessageComplete) {
        this.saveGroupMessages = saveGroupMessages;
        this.onSyncPinMessageComplete = onSyncPinMessageComplete;
    }

    @Override
    public void onSuccess() {
        List<MessageContent> messages = saveGroupMessages.getMessages();
        onSyncPinMessageComplete.invoke(
                new ArrayList<>(
                        messages != null
                                ? messages
                                : Collections.<MessageContent>emptyList()
                )
        );
    }
}
