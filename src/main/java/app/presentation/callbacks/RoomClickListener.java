package app.presentation.callbacks;

import android.view.View;

import gochat.thai.app.data.entity.realm.Room;

public final class RoomClickListener implements View.OnClickListener {
    public final ChatRoomViewHolder viewHolder;
    public final Room room;

    public RoomClickListener(ChatRoomViewHolder chatRoomViewHolder, Room room) {
        this.viewHolder = chatRoomViewHolder;
        this.room = room;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatRoomViewHolder chatRoomViewHolder = this.viewHolder;
        ox.l_2.f("this$0", chatRoomViewHolder);
        Room room = this.room;
        ox.l_2.f("$room", room);
        nx.l_2 roomClickListener = chatRoomViewHolder.roomClickListener;
        if (roomClickListener != null) {
            roomClickListener.invoke(room);
        }
    }
}
