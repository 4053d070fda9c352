/*
 * Forwards a click on a media item to the holder's onMediaClick, passing the ResultMedia captured
 * when the listener was built.
 */
package app.chat.click;

import android.view.View;

import chat.media2.BaseMediaViewHolder;

import checks.NullChecks;

import gochat.thai.app.data.entity.realm.ResultMedia;

public final class MediaClickListener implements View.OnClickListener {
    public final UploadingMediaViewHolder presenter;
    public final ResultMedia media;

    public MediaClickListener(ResultMedia resultMedia, UploadingMediaViewHolder uploadingMediaViewHolder) {
        this.presenter = uploadingMediaViewHolder;
        this.media = resultMedia;
    }

    @Override
    public final void onClick(View view) {
        BaseMediaViewHolder baseMediaViewHolder = presenter;
        // Only the holder is null-checked here; the media is forwarded as given, even if it is
        // null.
        NullChecks.checkParameter("this$0", baseMediaViewHolder);
        baseMediaViewHolder.onMediaClick(media);
    }
}
