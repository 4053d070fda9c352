/*
 * Turns a long press on a media item into a media click on its MediaMessageViewHolder, passing the
 * holder's whole row view and the media bound at construction.
 */
package app.chat.message2;

import android.view.View;

import gochat.thai.app.data.entity.realm.ResultMedia;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLongClickListener implements View.OnLongClickListener {

    public final MediaMessageViewHolder fragment;
    public final ResultMedia media;

    public MediaLongClickListener(MediaMessageViewHolder dialog, ResultMedia media) {
        this.fragment = dialog;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        MediaMessageViewHolder dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ResultMedia resultMedia = this.media;
        Intrinsics.checkNotNullParameter(resultMedia, "$media");
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        dialog.onMediaClicked(dialog.itemView, resultMedia);
        return true;
    }
}
