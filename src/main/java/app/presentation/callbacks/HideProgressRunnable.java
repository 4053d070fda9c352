/*
 * Runnable that calls startDownload on the ProgressDownloadMedia view it was built with; that view
 * is fixed at construction.
 */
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
        ProgressDownloadMedia progressDownloadMedia = this.progressView;
        progressDownloadMedia.startDownload();
    }
}
