package app.presentation.callbacks;

import kotlin.jvm.internal.Intrinsics;

import gochat.thai.app.presentation.customview.ProgressDownloadMedia;

public final class HideProgressRunnable implements Runnable {
    public final ProgressDownloadMedia progressView;

    public HideProgressRunnable(ProgressDownloadMedia progressDownloadMedia) {
        this.progressView = progressDownloadMedia;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int initialState = ProgressDownloadMedia.INITIAL_STATE;
        ProgressDownloadMedia progressDownloadMedia = this.progressView;
        Intrinsics.checkNotNullParameter(progressDownloadMedia, "this$0");
        progressDownloadMedia.startDownload();
    }
}
