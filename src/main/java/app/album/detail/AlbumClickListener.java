package app.album.detail;

import android.view.View;

import app.media.MediaContentItem;

import ox.Intrinsics;

import nx.Function1;

/**
 * Forwards a tap on the bound item to the adapter's onItemClick. The callback is read at click
 * time, and if it is null the tap is ignored.
 */
public final class AlbumClickListener implements View.OnClickListener {
	public final AlbumDetailAdapter owner;
	public final MediaContentItem album;

	public AlbumClickListener(final AlbumDetailAdapter albumDetailAdapter, final MediaContentItem mediaContentItem) {
		this.owner = albumDetailAdapter;
		this.album = mediaContentItem;
	}

	@Override public final void onClick(final View view) {
		final AlbumDetailAdapter owner = this.owner;
		Intrinsics.f("this$0", owner);
		final MediaContentItem album = this.album;
		Intrinsics.f("$mediaAlbum", album);
		final Function1 onItemClick = owner.onItemClick;
		if (onItemClick != null) {
			onItemClick.invoke(album);
		}
	}
}
