package app.databinding;

import android.view.View;

public abstract class VideoPlayerBinding2 extends androidx.databinding.ViewDataBinding {

    public final View viewGradientPlayMedia;
    public final androidx.appcompat.widget.AppCompatImageView btnPlay;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;
    public final android.widget.FrameLayout frmMediaContent;
    public final android.widget.FrameLayout frmPlayMedia;
    public final androidx.appcompat.widget.AppCompatImageView ivImagePreview;
    public final android.widget.LinearLayout lnFileNotFound;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final com.google.android.exoplayer2.ui.PlayerView videoView;
    public final android.widget.ProgressBar progress;

    /**
     * Parameter order differs from field order: progressbarLoading comes before playerTitle and
     * playerView, and backgroundOverlay comes last. Callers must pass views in this parameter
     * order.
     */
    public VideoPlayerBinding2(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView btnClose
        , androidx.coordinatorlayout.widget.CoordinatorLayout clRoot
        , android.widget.FrameLayout exoControlsFrame, android.widget.FrameLayout exoShutterFrame
        , androidx.appcompat.widget.AppCompatImageView exoThumbnail
        , android.widget.LinearLayout llErrorContainer
        , android.widget.ProgressBar progressbarLoading
        , androidx.appcompat.widget.AppCompatTextView playerTitle
        , com.google.android.exoplayer2.ui.PlayerView playerView
        , View backgroundOverlay) {
        // The 0 is the local field count: no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.viewGradientPlayMedia = backgroundOverlay;
        this.btnPlay = btnClose;
        this.clRoot = clRoot;
        this.frmMediaContent = exoControlsFrame;
        this.frmPlayMedia = exoShutterFrame;
        this.ivImagePreview = exoThumbnail;
        this.lnFileNotFound = llErrorContainer;
        this.tvTime = playerTitle;
        this.videoView = playerView;
        this.progress = progressbarLoading;
    }

}
