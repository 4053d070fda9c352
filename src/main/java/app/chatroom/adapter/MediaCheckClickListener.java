/*
 * Click listener for a media item. On each click it passes the bound Media and the holder's
 * adapter position, read at click time, to the two-argument onCheckMedia callback, which is built
 * from an ItemSelectHandler.
 */
package app.chatroom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import gochat.thai.app.presentation.chatroom.adapter.ItemSelectHandler;
import gochat.thai.app.presentation.chatroom.adapter.MediaAdapter;

import app.chat.Media;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCheckClickListener implements View.OnClickListener {
    /**
     * Called as (media, position) and fixed at construction.
     */
    public final Function2 onCheckMedia;
    public final Media media;
    public final MediaAdapter.MediaViewHolder holder;

    public MediaCheckClickListener(ItemSelectHandler itemSelectHandler, Media media, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.onCheckMedia = itemSelectHandler;
        this.media = media;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.onCheckMedia;
        // The captured values are null-checked in order, and the first null throws before anything
        // is invoked.
        Intrinsics.checkNotNullParameter(function2, "$onCheckMedia");
        Media media = this.media;
        Intrinsics.checkNotNullParameter(media, "$media");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The position can be -1 (NO_POSITION) when the holder is detached or an adapter update is
        // still pending, so the handler must tolerate that value.
        function2.invoke(media, viewHolder.getAdapterPosition());
    }
}
