/*
 * Handles a click on a message in two ways, depending on the holder. In selection mode a
 * selectable holder calls its touch callback with r_2.a and then its item-click callback with the
 * current item. A holder that is in selection mode but not selectable swallows the click. Outside
 * selection mode the click goes to the holder's action listener with the stored view, the message
 * content and the holder's position.
 */
package app.chat.listeners;

import android.view.View;
import android.widget.LinearLayout;

import activity.observers.ChatMessageItem;

import ax.r_2;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;

import kotlin.jvm.functions.Function1;

public final class MessageClickListener implements View.OnClickListener {
    public final StickerMessageViewHolder holder;
    public final View view;
    public final MessageContent content;

    public MessageClickListener(StickerMessageViewHolder chatViewHolder, LinearLayout linearLayout, MessageContent messageContent) {
        this.holder = chatViewHolder;
        this.view = linearLayout;
        this.content = messageContent;
    }

    @Override
    public final void onClick(View view) {
        StickerMessageViewHolder chatViewHolder = holder;
        // Not being selectable does not fall through to the else branch, so such a click is
        // neither selected nor opened.
        if (chatViewHolder.isSelectionType()) {
            if (chatViewHolder.isSelectable()) {
                Function1 onTouchCallback = chatViewHolder.onTouchCallback;
                if (onTouchCallback != null) {
                    onTouchCallback.invoke(r_2.a);
                }
                ChatMessageItem item = chatViewHolder.item;
                if (item != null) {
                    Function1 onItemClick = chatViewHolder.onItemClick;
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    }
                }
            }
        } else {
            OnChatMessageActionListener actionListener = chatViewHolder.actionListener;
            if (actionListener != null) {
                // The position is read when the click happens rather than when the listener is
                // built, so it follows the holder after rebinding.
                int position = chatViewHolder.getPosition();
                actionListener.onItemClick(this.view, this.content, position);
            }
        }
    }
}
