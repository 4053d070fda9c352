/*
 * Routes a tap on a chat message row to the holder's callbacks, choosing between selection
 * handling and the normal action listener. The constructor captures the holder, the row view, the
 * message and its adapter position. onClick reads these back and picks a path from the holder's
 * selection state at the moment of the tap.
 */
package app.chat.message2;

import android.view.View;

import activity.observers.ChatMessageItem;
import app.chat.viewholder.MessageViewHolder;
import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.adapter.holder.OnChatMessageActionListener;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessageClickListener implements View.OnClickListener {

    /**
     * Holder whose callbacks and selection flags decide what each tap does.
     */
    public final BaseMessageHolder fragment;

    public final MessageContent message;
    public final View view;
    public final int position;

    public ChatMessageClickListener(BaseMessageHolder dialog, View view, MessageContent message, int itemPosition) {
        this.fragment = dialog;
        this.view = view;
        this.message = message;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        BaseMessageHolder fragment;
        ChatMessageItem chatMessageItem;
        fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$item");

        // The touch callback fires first on every tap, whatever mode the holder is in.
        kotlin.jvm.functions.Function1 callback = ((MessageViewHolder) fragment).onTouchCallback;
        if (callback != null) {
            callback.invoke(kotlin.Unit.INSTANCE);
        }

        // In selection mode a non-selectable row does nothing more. A selectable row passes its
        // ChatMessageItem to onItemClick, and a null item skips that call.
        if (((MessageViewHolder) fragment).isSelectionType()) {
            if (((MessageViewHolder) fragment).isSelectable()) {
                chatMessageItem = ((MessageViewHolder) fragment).item;
                if (chatMessageItem != null) {
                    callback = ((MessageViewHolder) fragment).onItemClick;
                    if (callback != null) {
                        callback.invoke(chatMessageItem);
                    }
                }
            }
        } else {
            OnChatMessageActionListener actionListener = ((MessageViewHolder) fragment).actionListener;
            if (actionListener != null) {
                // Passes the row view and position captured at construction, not the view handed
                // to onClick.
                actionListener.onItemClick(view2, message, position);
            }
        }
    }
}
