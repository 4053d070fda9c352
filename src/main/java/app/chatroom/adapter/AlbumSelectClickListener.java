/*
 * Click listener with the same shape as AlbumClickListener. On each click it forwards the bound
 * album, the album list and the holder's current adapter position to the three-argument callback
 * built from an AlbumSelectionHandler.
 */
package app.chatroom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.chat.Album2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumSelectClickListener implements View.OnClickListener {
    /**
     * Invoked as (album, albums, position) and never replaced after construction.
     */
    public final Function3 onItemClick;
    public final Album2 album;
    public final List albums;
    public final AlbumPickerAdapter.AlbumViewHolder holder;

    public AlbumSelectClickListener(AlbumSelectionHandler albumSelectionHandler, Album2 album2, List list, AlbumPickerAdapter.AlbumViewHolder albumViewHolder) {
        this.onItemClick = albumSelectionHandler;
        this.album = album2;
        this.albums = list;
        this.holder = albumViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function3 function3 = this.onItemClick;
        // The null checks run in field order and throw before the callback if any captured value
        // is null.
        Intrinsics.checkNotNullParameter(function3, "$onItemClick");
        Album2 album2 = this.album;
        Intrinsics.checkNotNullParameter(album2, "$album");
        List list = this.albums;
        Intrinsics.checkNotNullParameter(list, "$albums");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The position is taken at click time and may be -1 (NO_POSITION) if the row has been
        // removed or is awaiting layout.
        function3.invoke(album2, list, viewHolder.getAdapterPosition());
    }
}
