/*
 * Copies pin state from a list of MessageContent onto the matching rows of
 * ChatMessageAdapter.items and redraws each matched row. For each incoming message, the first item
 * whose content has an equal reference key is taken as its match. When toggle is true, the stored
 * pin is set to the opposite of the incoming isPin; otherwise the incoming value is copied as is.
 * Incoming messages with no match are skipped.
 */
package app.chatroom.adapter;

import gochat.thai.app.data.entity.realm.MessageContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import activity.observers.ChatMessageItem;

public final class PinToggleTask implements Runnable {
    public final List messages;
    public final ChatMessageAdapter adapter;
    public final boolean toggle;

    public PinToggleTask(List messages, ChatMessageAdapter adapter, boolean toggle) {
        this.messages = messages;
        this.adapter = adapter;
        this.toggle = toggle;
    }

    @Override
    public final void run() {
        List messages = this.messages;
        Intrinsics.checkNotNullParameter(messages, "$messages");
        ChatMessageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // This is a linear scan of items for every incoming message, so the cost grows as messages
        // × items.
        for (MessageContent messageContent : (Iterable<MessageContent>) messages) {
            ArrayList arrayList = adapter.items;
            Iterator it = arrayList.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                Object next = it.next();
                MessageContent messageContent2 = ((ChatMessageItem) next).getMessageContent();
                // An item with null content compares as a null key, so an incoming message whose
                // reference key is null matches the first such item.
                if (Intrinsics.areEqual(messageContent2 != null ? messageContent2.getReferenceKey() : null, messageContent.getReferenceKey())) {
                    found = next;
                    break;
                }
            }
            ChatMessageItem chatMessageItem = (ChatMessageItem) found;
            if (chatMessageItem != null) {
                // indexOf uses equals and returns the first equal element. This is the same item
                // the scan found, unless an earlier element equals it.
                int indexOf = arrayList.indexOf(chatMessageItem);
                // Example: if the incoming isPin is true, toggle true stores false and toggle
                // false stores true.
                if (toggle) {
                    MessageContent messageContent3 = chatMessageItem.getMessageContent();
                    if (messageContent3 != null) {
                        messageContent3.setPin(!messageContent.isPin());
                    }
                } else {
                    MessageContent messageContent4 = chatMessageItem.getMessageContent();
                    if (messageContent4 != null) {
                        messageContent4.setPin(messageContent.isPin());
                    }
                }
                // This runs for every matched item, including one whose content was null and so
                // got no pin change.
                adapter.notifyItemChanged(indexOf);
            }
        }
    }
}
