/*
 * Holds the views of a video player layout: an ExoPlayer PlayerView with its control and shutter
 * frames, a thumbnail, a title, a loading bar, an error container, a close button and an overlay.
 * They are stored once in final fields, with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

public abstract class VideoPlayerBinding2 extends androidx.databinding.ViewDataBinding {

    public final View backgroundOverlay;
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clRoot;
    public final android.widget.FrameLayout exoControlsFrame;
    public final android.widget.FrameLayout exoShutterFrame;
    public final androidx.appcompat.widget.AppCompatImageView exoThumbnail;
    public final android.widget.LinearLayout llErrorContainer;
    public final androidx.appcompat.widget.AppCompatTextView playerTitle;
    /**
     * A PlayerView shows nothing until a player is attached with setPlayer, and none is attached
     * here.
     */
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    public final android.widget.ProgressBar progressbarLoading;

    /**
     * Parameters come in a different order from the fields: progressbarLoading precedes
     * playerTitle and backgroundOverlay is last, so callers must pass views in parameter order.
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
        super(_bindingComponent, _root, 0);
        this.backgroundOverlay = backgroundOverlay;
        this.btnClose = btnClose;
        this.clRoot = clRoot;
        this.exoControlsFrame = exoControlsFrame;
        this.exoShutterFrame = exoShutterFrame;
        this.exoThumbnail = exoThumbnail;
        this.llErrorContainer = llErrorContainer;
        this.playerTitle = playerTitle;
        this.playerView = playerView;
        this.progressbarLoading = progressbarLoading;
    }

}
