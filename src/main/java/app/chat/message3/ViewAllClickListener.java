/*
 * Starts the full-message screen when a left-side reply message is tapped. The holder's context
 * and the captured message are always passed. The current room, the member list and the search
 * text come from the holder's chatRoomListener, and each is null when that listener is not set.
 */
package app.chat.message3;

import android.view.View;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the screen that shows the whole message.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final LeftReplyMessageViewHolder owner;
    public final MessageContent message;

    public ViewAllClickListener(LeftReplyMessageViewHolder owner, MessageContent item) {
        this.owner = owner;
        this.message = item;
    }

    @Override
    public final void onClick(View v) {
        LeftReplyMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$this_apply");

        int viewAllId = ViewAllMessageActivity.DEFAULT_VALUE;
        // The three listener-based arguments are read at click time, so the screen gets whatever
        // room, members and search text the listener holds at that moment.
        ViewAllMessageActivity.Launcher.start(
                owner.context,
                owner.chatRoomListener != null ? owner.chatRoomListener.getCurrentRoom() : null,
                message,
                owner.chatRoomListener != null ? owner.chatRoomListener.getMemberAll() : null,
                owner.chatRoomListener != null ? owner.chatRoomListener.getTextSearchMessage() : null);
    }
}
