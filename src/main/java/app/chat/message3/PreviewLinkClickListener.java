/*
 * Handles taps on the link-preview card of a message, either selecting the message or opening the
 * link. Both branches first invoke the holder's touch callback. When the holder is in selection
 * mode and also selectable, its current ChatMessageItem goes to onItemClick. In every other case,
 * the message and preview content captured at construction go to the action listener's
 * onPreviewLinkClick.
 */
package app.chat.message3;

import android.view.View;

import kotlin.Unit;

import activity.observers.ChatMessageItem;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.data.entity.realm.UrlPreviewContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on a preview-link card.
 */
public final class PreviewLinkClickListener implements View.OnClickListener {
    public final MessageContent message;
    public final ChatMessageViewHolder owner;
    public final UrlPreviewContent content;

    public PreviewLinkClickListener(ChatMessageViewHolder owner, MessageContent message,
                              UrlPreviewContent content) {
        this.owner = owner;
        this.message = message;
        this.content = content;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$message");
        UrlPreviewContent content = this.content;
        Intrinsics.checkNotNullParameter(content, "$content");

        // Both conditions must hold. A holder in selection mode that is not selectable falls
        // through to the link branch, so the preview is still opened, unlike a plain message
        // click.
        if (owner.isSelectionType() && owner.isSelectable()) {
            kotlin.jvm.functions.Function1 touchCallback = owner.onTouchCallback;
            if (touchCallback != null) {
                touchCallback.invoke(Unit.INSTANCE);
            }
            ChatMessageItem chatMessage = owner.item;
            // The touch callback has already fired here; only the onItemClick report is skipped
            // when no item is bound.
            if (chatMessage == null) {
                return;
            }
            kotlin.jvm.functions.Function1 itemClick = owner.onItemClick;
            if (itemClick != null) {
                itemClick.invoke(chatMessage);
            }
        } else {
            kotlin.jvm.functions.Function1 touchCallback = owner.onTouchCallback;
            if (touchCallback != null) {
                touchCallback.invoke(Unit.INSTANCE);
            }

            OnChatMessageActionListener actionListener = owner.actionListener;
            if (actionListener != null) {
                // Passes both the message and the preview content captured at construction, not
                // anything read from the holder.
                actionListener.onPreviewLinkClick(message, content);
            }
        }
    }
}
