/*
 * Forwards the album held by one list row to the view holder's onAlbumClick callback when the row
 * is clicked. Nothing happens if no callback is set.
 */
package app.selectalbum;

import android.view.View;

import gochat.thai.app.data.entity.realm.Album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumViewHolder viewHolder;
    /**
     * The album is fixed at construction, so a click always reports the album the listener was
     * created with.
     */
    public final Album album;

    public AlbumClickListener(AlbumViewHolder albumViewHolder, Album album) {
        this.viewHolder = albumViewHolder;
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Album album = this.album;
        Intrinsics.checkNotNullParameter(album, "$album");
        // The callback is read at click time, so one assigned after the listener was set still
        // takes effect.
        kotlin.jvm.functions.Function1 onAlbumClick = viewHolder.onAlbumClick;
        if (onAlbumClick != null) {
            onAlbumClick.invoke(album);
        }
    }
}
