/*
 * Forwards a long press to a NoteSingleMediaHolder as a media click, using the holder's row view
 * and the media captured when the listener was built.
 */
package app.chat.message2;

import android.view.View;

import gochat.thai.app.data.entity.realm.ResultMedia;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLongClickListener3 implements View.OnLongClickListener {

    public final NoteSingleMediaHolder dialog;
    public final ResultMedia media;

    public MediaLongClickListener3(NoteSingleMediaHolder fragment, ResultMedia media) {
        this.dialog = fragment;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        NoteSingleMediaHolder dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ResultMedia media = this.media;
        Intrinsics.checkNotNullParameter(media, "$media");
        // itemView is passed rather than the pressed view, and returning true consumes the long
        // press so no click follows.
        dialog.onMediaClicked(dialog.itemView, media);
        return true;
    }
}
