/*
 * A runnable that swaps pinned messages shown in a pin layout for newer copies taken from a list
 * of chat items. Each item is mapped to its message content and null contents are skipped. The
 * layout message with the same message id is replaced in place at its index, and the pin item at
 * the layout's current position is then rebound.
 */
package app.chatroom.actions;

import activity.observers.ChatMessageItem;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.ChatRoomFragment;
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PinMessageUpdateTask implements Runnable {
    public final PinMessageLayout layout;
    public final List messages;

    public PinMessageUpdateTask(PinMessageLayout layout, List messages) {
        this.layout = layout;
        this.messages = messages;
    }

    @Override
    public final void run() {
        int defaultZeroCode = ChatRoomFragment.DEFAULT_ZERO_CODE;
        PinMessageLayout layout = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this_apply");
        Iterable messages = this.messages;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "$messages");
        // The list is sized to the input's count when the input is a Collection, and starts at 10
        // otherwise.
        List messageContents = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            messageContents.add(((ChatMessageItem) iterator.next()).getMessageContent());
        }
        Iterator iterator2 = messageContents.iterator();
        while (iterator2.hasNext()) {
            MessageContent content = (MessageContent) iterator2.next();
            if (content == null) {
                continue;
            }
            // Only the first layout message with a matching id is found, so later entries with the
            // same id keep their old content.
            Iterator iterator3 = layout.getMessages().iterator();
            MessageContent content2 = null;
            while (true) {
                if (!iterator3.hasNext()) {
                    break;
                }
                Object next = iterator3.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(((MessageContent) next).getMessageId(), content.getMessageId())) {
                    content2 = (MessageContent) next;
                    break;
                }
            }
            MessageContent content3 = content2;
            if (content3 != null) {
                int index = layout.getMessages().indexOf(content3);
                layout.getMessages().set(index, content);
                List messageList = layout.getMessages();
                // The rebind runs once per replaced message, so three matches cause three rebinds.
                // A content with no match causes none.
                layout.bindPinItem(layout.currentPosition, messageList, true);
            }
        }
    }
}
