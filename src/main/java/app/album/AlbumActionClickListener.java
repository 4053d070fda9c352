/*
 * Handles a tap on an album item's action control by passing the album to one of three callbacks
 * held by its AlbumViewHolder, chosen from the album's status and flags.
 */
package app.album;

import android.view.View;

import gochat.thai.app.data.entity.realm.Album;

import enums.AlbumStatus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumActionClickListener implements View.OnClickListener {
	public final Album album;
	public final AlbumViewHolder viewHolder;

	public AlbumActionClickListener(Album album, AlbumViewHolder albumViewHolder) {
		this.album = album;
		this.viewHolder = albumViewHolder;
	}

	@Override
	public final void onClick(View view) {
		Album album = this.album;
		Intrinsics.checkNotNullParameter(album, "$album");
		AlbumViewHolder albumViewHolder = this.viewHolder;
		Intrinsics.checkNotNullParameter(albumViewHolder, "this$0");
		if (album.getStatus() == AlbumStatus.FAIL) {
			// areEqual against Boolean.TRUE treats a null isDownloadFailed like false, so a failed
			// album with no download flag goes to onPlayClick instead of the retry callback.
			if (Intrinsics.areEqual(album.isDownloadFailed(), Boolean.TRUE)) {
				Function1 onRetryDownloadClick = albumViewHolder.onRetryDownloadClick;
				if (onRetryDownloadClick != null) {
					onRetryDownloadClick.invoke(album);
					return;
				}
				return;
			}
			Function1 onPlayClick = albumViewHolder.getOnPlayClick();
			if (onPlayClick != null) {
				onPlayClick.invoke(album);
				return;
			}
			return;
		}
		// An album not in the FAIL state reacts only while an upload or download action is set;
		// otherwise the tap does nothing.
		if (album.isUploadAction() || album.isDownloadAction()) {
			Function1 onItemLongClick = albumViewHolder.getOnItemLongClick();
			if (onItemLongClick != null) {
				onItemLongClick.invoke(album);
			}
		}
	}
}
