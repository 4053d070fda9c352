/*
 * Click listener for a media item. On each click it passes the bound Media and the holder's
 * current adapter position to the two-argument onClickMedia callback, which is built from a
 * MediaClickHandler.
 */
package app.chatroom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter;
import gochat.thai.app.presentation.chatroom.adapter.MediaClickHandler;

import app.chat.Media;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaClickListener implements View.OnClickListener {
    /**
     * Called as (media, position) and never reassigned after construction.
     */
    public final Function2 onClickMedia;
    public final Media media;
    public final MediaAdapter.MediaViewHolder holder;

    public MediaClickListener(MediaClickHandler mediaClickHandler, Media media, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.onClickMedia = mediaClickHandler;
        this.media = media;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.onClickMedia;
        // A null captured value throws here, so the callback is never invoked with a missing media
        // or holder.
        Intrinsics.checkNotNullParameter(function2, "$onClickMedia");
        Media media = this.media;
        Intrinsics.checkNotNullParameter(media, "$media");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The position is read when the click happens, not when the row was bound, and may be -1
        // if the row is gone.
        function2.invoke(media, viewHolder.getAdapterPosition());
    }
}
