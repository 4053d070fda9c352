/*
 * Forwards a tap on an album item to the view holder's onItemClick callback with the album bound
 * at construction; if no callback is set, the tap is ignored.
 */
package app.album;

import android.view.View;

import gochat.thai.app.data.entity.realm.Album;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumClickListener implements View.OnClickListener {
	/**
	 * Fixed when the listener is created, so a holder rebound to another album needs a new
	 * listener to report it.
	 */
	public final Album album;
	public final AlbumViewHolder viewHolder;

	public AlbumClickListener(Album album, AlbumViewHolder albumViewHolder) {
		this.album = album;
		this.viewHolder = albumViewHolder;
	}

	@Override
	public final void onClick(View view) {
		Album album = this.album;
		Intrinsics.checkNotNullParameter(album, "$album");
		AlbumViewHolder albumViewHolder = this.viewHolder;
		Intrinsics.checkNotNullParameter(albumViewHolder, "this$0");
		Function1 onItemClick = albumViewHolder.onItemClick;
		if (onItemClick != null) {
			onItemClick.invoke(album);
		}
	}
}
