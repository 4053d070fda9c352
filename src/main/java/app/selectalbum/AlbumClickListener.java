package app.selectalbum;

import android.view.View;

import gochat.thai.app.data.entity.realm.Album;

import ox.l_2;

/**
 * The album is fixed when the listener is created. onAlbumClick is read at click time, so a
 * callback set later still receives clicks.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumViewHolder viewHolder;
    public final Album album;

    public AlbumClickListener(AlbumViewHolder albumViewHolder, Album album) {
        this.viewHolder = albumViewHolder;
        this.album = album;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumViewHolder viewHolder = this.viewHolder;
        l_2.f("this$0", viewHolder);
        Album album = this.album;
        l_2.f("$album", album);
        nx.l_2 onAlbumClick = viewHolder.onAlbumClick;
        // With no callback set, the click is ignored.
        if (onAlbumClick != null) {
            onAlbumClick.invoke(album);
        }
    }
}
