package app.presentation.callbacks;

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
        ox.l_2.f("this$0", chatRoomViewHolder);
        Room room = this.room;
        ox.l_2.f("$room", room);
        nx.p_2 roomLongClickListener = chatRoomViewHolder.roomLongClickListener;
        if (roomLongClickListener != null) {
            ox.l_2.c(view);
            roomLongClickListener.invoke(view, room);
        }
        return true;
    }
}
