/*
 * Starts the full-message screen when a right-side reply message is tapped. It passes the holder's
 * context and the captured message, plus the current room, all members and the active search text
 * taken from chatRoomListener. Each of those last three becomes null when the holder has no
 * chatRoomListener.
 */
package app.chat.message3;

import android.view.View;

import gochat.thai.app.data.entity.realm.MessageContent;
import gochat.thai.app.presentation.chatroom.view_all_message.ViewAllMessageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the screen that shows the whole message.
 */
public final class ViewAllFromHeaderClickListener implements View.OnClickListener {
    public final RightReplyMessageViewHolder owner;
    public final MessageContent message;

    public ViewAllFromHeaderClickListener(RightReplyMessageViewHolder owner, MessageContent item) {
        this.owner = owner;
        this.message = item;
    }

    @Override
    public final void onClick(View v) {
        RightReplyMessageViewHolder owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        MessageContent message = this.message;
        Intrinsics.checkNotNullParameter(message, "$this_apply");

        int viewAllId = ViewAllMessageActivity.DEFAULT_VALUE;
        // Each listener-derived argument is checked for null separately, so a missing listener
        // yields three nulls rather than an exception.
        ViewAllMessageActivity.Launcher.start(
                owner.context,
                owner.chatRoomListener != null ? owner.chatRoomListener.getCurrentRoom() : null,
                message,
                owner.chatRoomListener != null ? owner.chatRoomListener.getMemberAll() : null,
                owner.chatRoomListener != null ? owner.chatRoomListener.getTextSearchMessage() : null);
    }
}
