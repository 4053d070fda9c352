/*
 * Click handler for one chat room row that passes the Room it was built with to the view holder's
 * roomClickListener function.
 */
package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import gochat.thai.app.data.entity.realm.Room;

public final class RoomClickListener implements View.OnClickListener {
    public final ChatRoomViewHolder viewHolder;
    /**
     * Fixed at construction, so a holder bound to another room needs a new listener to report that
     * room.
     */
    public final Room room;

    public RoomClickListener(ChatRoomViewHolder chatRoomViewHolder, Room room) {
        this.viewHolder = chatRoomViewHolder;
        this.room = room;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatRoomViewHolder chatRoomViewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(chatRoomViewHolder, "this$0");
        Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        kotlin.jvm.functions.Function1 roomClickListener = chatRoomViewHolder.roomClickListener;
        // With no function set, the click does nothing.
        if (roomClickListener != null) {
            roomClickListener.invoke(room);
        }
    }
}
