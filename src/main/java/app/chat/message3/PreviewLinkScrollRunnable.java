/*
 * Runnable that calls the action listener's onPreviewLinkScrollLastItem with the container, the
 * message and the holder's binding-adapter position. It does nothing when the message is not a
 * preview link or when no listener is set.
 */
package app.chat.message3;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fires the preview-link scroll callback for a message.
 */
public final class PreviewLinkScrollRunnable implements Runnable {
    public final MessageContent message;
    public final ChatMessageViewHolder owner;
    /**
     * Stored as a ViewGroup, although the constructor accepts only a LinearLayout.
     */
    public final ViewGroup container;

    public PreviewLinkScrollRunnable(MessageContent message, ChatMessageViewHolder owner, LinearLayout container) {
        this.message = message;
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void run() {
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$message");
        ChatMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ViewGroup container = this.container;
        Intrinsics.checkNotNullParameter(container, "$container");
        // Non-preview messages are ignored, so the runnable can be posted for any message without
        // a check at the call site.
        if (message.isPreviewLink()) {
            OnChatMessageActionListener actionListener = owner.actionListener;
            if (actionListener != null) {
                // The position is read when run() executes, not when the runnable was built, so a
                // delayed run reports where the holder sits at that moment.
                actionListener.onPreviewLinkScrollLastItem(container, message, owner.getBindingAdapterPosition());
            }
        }
    }
}
