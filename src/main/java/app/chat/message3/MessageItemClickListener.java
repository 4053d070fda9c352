package app.chat.message3;

import android.view.View;

import ax.r_2;

import activity.observers.ChatMessageItem;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import ox.l_2;

/**
 * Handles a click on a message item, either in selection mode or as a normal click.
 */
public final class MessageItemClickListener implements View.OnClickListener {
    public final MessageContent message;
    public final ChatMessageViewHolder owner;
    public final View view;
    public final int position;

    /**
     * position is captured when the listener is built. It is not re-read on click.
     */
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
        l_2.f("this$0", owner);
        View view = this.view;
        l_2.f("$view", view);
        MessageContent item = this.message;
        l_2.f("$item", item);

        // This fires on every click, before the mode is checked.
        nx.l_2 touchCallback = owner.onTouchCallback;
        if (touchCallback != null) {
            touchCallback.invoke(r_2.a);
        }

        // In selection mode the click never reaches actionListener. Non-selectable items, and a
        // null item, end the click here.
        if (owner.isSelectionType()) {
            if (owner.isSelectable()) {
                ChatMessageItem chatMessage = owner.item;
                if (chatMessage == null) {
                    return;
                }
                nx.l_2 itemClick = owner.onItemClick;
                if (itemClick != null) {
                    itemClick.invoke(chatMessage);
                }
            }
            return;
        }

        OnChatMessageActionListener actionListener = owner.actionListener;
        if (actionListener != null) {
            // The item position passed here is the one captured at construction.
            actionListener.onItemClick(view, item, position);
        }
    }
}
