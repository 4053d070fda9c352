/*
 * Long-click handler for one chat room row that passes the pressed view and its Room to the view
 * holder's roomLongClickListener function.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import gochat.thai.app.data.entity.realm.Room;

public final class RoomLongClickListener implements View.OnLongClickListener {
    public final ChatRoomViewHolder viewHolder;
    public final Room room;

    public RoomLongClickListener(ChatRoomViewHolder chatRoomViewHolder, Room room) {
        this.viewHolder = chatRoomViewHolder;
        this.room = room;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        ChatRoomViewHolder chatRoomViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(chatRoomViewHolder, "this$0");
        Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        kotlin.jvm.functions.Function2 roomLongClickListener = chatRoomViewHolder.roomLongClickListener;
        if (roomLongClickListener != null) {
            // Throws NullPointerException if the view passed in is null.
            Intrinsics.checkNotNull(view);
            roomLongClickListener.invoke(view, room);
        }
        // Always true, even with no function set, so the long press counts as handled and no plain
        // click is performed after it.
        return true;
    }
}
