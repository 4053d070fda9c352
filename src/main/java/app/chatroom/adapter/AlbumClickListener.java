package app.chatroom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.Album2;

import nx.Function3;

import ox.Intrinsics;

/**
 * Passes the album, the full album list and the row's current position to the click callback.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final Function3 onItemClick;
    public final Album2 album;
    public final List albums;
    public final AlbumPickerAdapter.AlbumViewHolder holder;

    public AlbumClickListener(AlbumSelectionHandler albumSelectionHandler, Album2 album2, List list, AlbumPickerAdapter.AlbumViewHolder albumViewHolder) {
        this.onItemClick = albumSelectionHandler;
        this.album = album2;
        this.albums = list;
        this.holder = albumViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function3 function3 = this.onItemClick;
        Intrinsics.checkNotNullParameter("$onItemClick", function3);
        Album2 album2 = this.album;
        Intrinsics.checkNotNullParameter("$album", album2);
        List list = this.albums;
        Intrinsics.checkNotNullParameter("$albums", list);
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter("this$0", viewHolder);
        // The position is read at click time. RecyclerView gives NO_POSITION (-1) while an update
        // is pending.
        function3.invoke(album2, list, viewHolder.getAdapterPosition());
    }
}
