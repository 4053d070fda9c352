/*
 * Routes a tap on a chat message view to one of two handlers, depending on the mode of the owning
 * view holder. Each click first invokes the holder's touch callback. In selection mode, the
 * holder's current ChatMessageItem goes to onItemClick, and only when the holder is selectable.
 * Otherwise the view, message and position captured at construction go to the action listener's
 * onItemClick.
 */
package app.chat.message3;

import android.view.View;

import kotlin.Unit;

import activity.observers.ChatMessageItem;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on a message item, either in selection mode or as a normal click.
 */
public final class MessageItemClickListener implements View.OnClickListener {
    public final MessageContent message;
    public final ChatMessageViewHolder owner;
    public final View view;
    /**
     * Adapter position captured when the listener was built. It is forwarded unchanged rather than
     * re-read from the holder at click time.
     */
    public final int position;

    public MessageItemClickListener(ChatMessageViewHolder owner, View view,
                              MessageContent item, int position) {
        this.owner = owner;
        this.view = view;
        this.message = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ChatMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        MessageContent item = this.message;
        Intrinsics.checkNotNullParameter(item, "$item");

        // The touch callback runs before the mode check, so it fires even when the rest of the
        // click does nothing.
        kotlin.jvm.functions.Function1 touchCallback = owner.onTouchCallback;
        if (touchCallback != null) {
            touchCallback.invoke(Unit.INSTANCE);
        }

        // In selection mode the click never reaches the action listener. A holder that is not
        // selectable just returns after the touch callback.
        if (owner.isSelectionType()) {
            if (owner.isSelectable()) {
                ChatMessageItem chatMessage = owner.item;
                // With no item bound there is nothing to report, so onItemClick is skipped.
                if (chatMessage == null) {
                    return;
                }
                kotlin.jvm.functions.Function1 itemClick = owner.onItemClick;
                if (itemClick != null) {
                    itemClick.invoke(chatMessage);
                }
            }
            return;
        }

        OnChatMessageActionListener actionListener = owner.actionListener;
        if (actionListener != null) {
            actionListener.onItemClick(view, item, position);
        }
    }
}
