/*
 * Runnable that reports one upload progress step for a ProgressRequestBody. It notifies the body's
 * UploadCallbacks if present and stores the percent on the body's ResultMedia. It marks completion
 * at 100, then posts a ResultMediaUploadProgress event on EventBus built from the media's
 * identifiers and the percent.
 */
package app.ui;

import app.event.EventBus;
import app.event.ResultMediaUploadProgress;

import gochat.thai.app.data.entity.realm.ResultMedia;
import gochat.thai.app.utils.ProgressRequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressRunnable implements Runnable {
    public final ProgressRequestBody body;
    public final int percent;

    public UploadProgressRunnable(ProgressRequestBody progressRequestBody, int percent) {
        this.body = progressRequestBody;
        this.percent = percent;
    }

    @Override
    public final void run() {
        int percent = this.percent;
        ProgressRequestBody progressRequestBody = this.body;
        Intrinsics.checkNotNullParameter(progressRequestBody, "this$0");
        ProgressRequestBody.UploadCallbacks uploadCallbacks = progressRequestBody.getUploadCallbacks();
        // Callbacks hear the percent before it is written to the ResultMedia; a null callbacks
        // object only skips the notifications.
        if (uploadCallbacks != null) uploadCallbacks.onUploadProgressUpdate(percent, false);
        ResultMedia resultMedia = progressRequestBody.getResultMedia();
        resultMedia.setPercentUpload(percent);
        // Only exactly 100 counts as finished: 99 posts an event with finished false, while 100
        // sets uploadFinished, calls onUploadFinish and posts true.
        if (percent == 100) {
            resultMedia.setUploadFinished(true);
            if (uploadCallbacks != null) uploadCallbacks.onUploadFinish();
        }
        String cacheKey = resultMedia.getCacheKeyPercentUpload();
        String sessionId = resultMedia.getSessionId();
        // Null session, album, reference, media-ref and file ids become empty strings in the
        // event; cacheKey and indexMedia are passed as they are, null included.
        String fileId = "";
        if (sessionId == null) {
            sessionId = "";
        }
        String albumId = resultMedia.getAlbumId();
        if (albumId == null) {
            albumId = "";
        }
        Integer indexMedia = resultMedia.getIndexMedia();
        String referenceKey = resultMedia.getMsgReferenceKey();
        if (referenceKey == null) {
            referenceKey = "";
        }
        String mediaRefKey = resultMedia.getMediaRefKey();
        String mediaKey = mediaRefKey == null ? "" : mediaRefKey;
        String rawFileId = resultMedia.getFileId();
        if (rawFileId != null) {
            fileId = rawFileId;
        }
        EventBus.post(new ResultMediaUploadProgress(cacheKey, sessionId, albumId, indexMedia, referenceKey, mediaKey, fileId, percent, percent == 100));
    }
}
