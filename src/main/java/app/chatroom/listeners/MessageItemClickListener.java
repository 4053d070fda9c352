/*
 * Handles a tap on a chat message row. It first notifies the holder's touch callback on every tap.
 * In selection mode it forwards the holder's bound chat item to the item-click callback, but only
 * when the holder is selectable. Otherwise it passes the view, message content and position to the
 * action listener. The view, content and position are the values captured at construction, not
 * read again from the holder at tap time.
 */
package app.chatroom.listeners;

import android.view.View;

import app.chat.viewholder.MessageViewHolder;

import activity.observers.ChatMessageItem;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemClickListener implements View.OnClickListener {
    public final BaseCallViewHolder owner;
    public final View view;
    public final MessageContent item;
    public final int position;

    public MessageItemClickListener(BaseCallViewHolder owner, View view, MessageContent item, int position) {
        this.owner = owner;
        this.view = view;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageViewHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        View itemView = this.view;
        Intrinsics.checkNotNullParameter(itemView, "$view");
        MessageContent item = this.item;
        Intrinsics.checkNotNullParameter(item, "$item");
        // The touch callback runs before either branch on every tap, with Unit as its argument, so
        // it fires even when nothing else reacts.
        Function1<? super Object, Unit> touchCallback = holder.onTouchCallback;
        if (touchCallback != null) {
            touchCallback.invoke(Unit.INSTANCE);
        }
        // In selection mode the tap never reaches the action listener. A non-selectable holder, a
        // null bound item or a missing callback each end the tap silently.
        if (holder.isSelectionType()) {
            if (holder.isSelectable()) {
                ChatMessageItem data = holder.item;
                if (data != null) {
                    Function1<ChatMessageItem, Unit> itemClickCallback = holder.onItemClick;
                    if (itemClickCallback != null) {
                        itemClickCallback.invoke(data);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Outside selection mode the listener gets the captured item and position, which may
        // differ from the holder's current item if the row was rebound.
        OnChatMessageActionListener onChatMessageActionListener = holder.actionListener;
        if (onChatMessageActionListener != null) {
            onChatMessageActionListener.onItemClick(itemView, item, this.position);
        }
    }
}
