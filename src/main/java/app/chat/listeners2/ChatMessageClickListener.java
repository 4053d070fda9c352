/*
 * Handles a click on a shared-message row. It first notifies the holder's touch callback. Outside
 * selection mode, it reports the click to the holder's action listener with the row view, message
 * and position. In selection mode, it passes the holder's current item to its item-click callback,
 * but only if the row is selectable.
 */
package app.chat.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import activity.observers.ChatMessageItem;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final ShareMessageViewHolder owner;
    public final MessageContent message;
    public final int position;
    public final View view;

    /**
     * The row view, message and position are fixed when the listener is built. The selection
     * branch instead reads owner.item at click time.
     */
    public ChatMessageClickListener(ShareMessageViewHolder shareMessageViewHolder, ConstraintLayout constraintLayout, MessageContent messageContent, int i) {
        this.owner = shareMessageViewHolder;
        this.view = constraintLayout;
        this.message = messageContent;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        View rowView = this.view;
        Intrinsics.checkNotNullParameter(rowView, "$view");
        MessageContent messageContent = this.message;
        Intrinsics.checkNotNullParameter(messageContent, "$item");
        Function1 onTouchCallback = owner.onTouchCallback;
        if (onTouchCallback != null) {
            // Fires on every click before either branch, with Unit as its argument.
            onTouchCallback.invoke(Unit.INSTANCE);
        }
        if (!owner.isSelectionType()) {
            OnChatMessageActionListener actionListener = owner.actionListener;
            if (actionListener != null) {
                actionListener.onItemClick(rowView, messageContent, this.position);
                return;
            }
            // Outside selection mode, the click ends here whether or not an action listener was
            // set.
            return;
        }
        if (owner.isSelectable()) {
            ChatMessageItem item = owner.item;
            if (item != null) {
                Function1 onItemClick = owner.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
            }
        }
    }
}
