/*
 * Forwards a click on an album item to the owning adapter's onItemClick callback, passing the item
 * captured when the listener was created.
 */
package app.album.detail;

import android.view.View;

import app.media.MediaContentItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AlbumClickListener implements View.OnClickListener {
	public final AlbumDetailAdapter owner;
	public final MediaContentItem album;

	public AlbumClickListener(final AlbumDetailAdapter albumDetailAdapter, final MediaContentItem mediaContentItem) {
		this.owner = albumDetailAdapter;
		this.album = mediaContentItem;
	}

	@Override public final void onClick(final View view) {
		final AlbumDetailAdapter owner = this.owner;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		final MediaContentItem album = this.album;
		Intrinsics.checkNotNullParameter(album, "$mediaAlbum");
		// The callback is read from the adapter on each click, so one set or replaced after
		// binding is still used; with none set, the click is ignored.
		final Function1 onItemClick = owner.onItemClick;
		if (onItemClick != null) {
			onItemClick.invoke(album);
		}
	}
}
