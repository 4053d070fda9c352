/*
 * Handles a click on a message's content in selection mode only: when the holder is both a
 * selection type and selectable, it first calls the holder's touch callback with r_2.a, then
 * passes the holder's current item to its item-click callback. Clicks in any other state do
 * nothing. Each callback is null-checked, so either can be unset.
 */
package app.chat.listeners;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import activity.observers.ChatMessageItem;

import app.chat.viewholder.MessageViewHolder;

import ax.r_2;

import gochat.thai.app.data.entity.realm.MessageContent;

import kotlin.jvm.functions.Function1;

public final class ContentClickListener2 implements View.OnClickListener {
    public final StickerMessageViewHolder holder;
    public final View view;

    public ContentClickListener2(StickerMessageViewHolder chatViewHolder, ConstraintLayout view, MessageContent messageContent, int i) {
        this.holder = chatViewHolder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        MessageViewHolder messageViewHolder = holder;
        if (messageViewHolder.isSelectionType() && messageViewHolder.isSelectable()) {
            Function1 onTouchCallback = messageViewHolder.onTouchCallback;
            if (onTouchCallback != null) {
                onTouchCallback.invoke(r_2.a);
            }
            // The item is read from the holder at click time, so a recycled holder reports the
            // message it currently shows.
            ChatMessageItem item = messageViewHolder.item;
            if (item != null) {
                Function1 onItemClick = messageViewHolder.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(item);
                }
            }
        }
    }
}
