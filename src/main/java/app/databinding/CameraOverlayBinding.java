/*
 * Holds the camera overlay's views for a concrete subclass. The constructor takes twelve views in
 * a fixed order and stores each in a final field. It tells ViewDataBinding there are no observable
 * fields. The class has no id map and no dirty-flag methods, so finding the views, tagging the
 * root and running the binding cycle are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import gochat.thai.app.presentation.customview.CustomSurfaceRenderView;

public abstract class CameraOverlayBinding extends ViewDataBinding {
    public CameraOverlayBinding(Object _bindingComponent,
                                   View _root,
                                   ImageView imgCameraFlash,
                                   ImageView imgCameraSwitch,
                                   ImageView imgCameraClose,
                                   ImageView imgGallery,
                                   ImageView imgCamera,
                                   CustomSurfaceRenderView surfaceRenderView,
                                   LottieAnimationView lottieCamera,
                                   LottieAnimationView lottieRecord,
                                   TextView tvCd,
                                   TextView tvDescribe,
                                   TextView tvStatus,
                                   ImageView imgStatusView) {
        // A local field count of 0 means the binding watches no observable data.
        super(_bindingComponent, _root, 0);
        // Parameters are matched to fields by position, not by name. imgCamera lands in
        // recordIcon, lottieCamera in recordAnimation and lottieRecord in pauseAnimation, so a
        // subclass must pass its views in exactly this order.
        this.flashIcon = imgCameraFlash;
        this.switchIcon = imgCameraSwitch;
        this.closeIcon = imgCameraClose;
        this.galleryIcon = imgGallery;
        this.recordIcon = imgCamera;
        this.surfaceView = surfaceRenderView;
        this.recordAnimation = lottieCamera;
        this.pauseAnimation = lottieRecord;
        // tvCd becomes durationText and tvDescribe becomes hintText.
        this.durationText = tvCd;
        this.hintText = tvDescribe;
        this.statusText = tvStatus;
        this.statusIcon = imgStatusView;
    }

    /**
     * Set once in the constructor to whatever view the subclass passed, and never reassigned.
     */
    public final ImageView flashIcon;

    public final ImageView switchIcon;

    public final ImageView closeIcon;

    public final ImageView galleryIcon;

    public final ImageView recordIcon;

    /**
     * Typed as the custom render view, so callers can use its own methods without a cast.
     */
    public final CustomSurfaceRenderView surfaceView;

    public final LottieAnimationView recordAnimation;

    public final LottieAnimationView pauseAnimation;

    public final TextView durationText;

    public final TextView hintText;

    public final TextView statusText;

    public final ImageView statusIcon;
}
