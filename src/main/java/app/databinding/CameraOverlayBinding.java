package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import gochat.thai.app.presentation.customview.CustomSurfaceRenderView;

/**
 * Abstract holder for the camera overlay views. Every field is final and set once.
 */
public abstract class CameraOverlayBinding extends ViewDataBinding {
    /**
     * Five ImageViews and three TextViews arrive in runs of the same type. Argument order is the
     * only thing tying each view to its field.
     */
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
        super(_bindingComponent, _root, 0);
        this.btnCamera = imgCameraFlash;
        this.btnHangup = imgCameraSwitch;
        this.btnMic = imgCameraClose;
        this.btnSpeaker = imgGallery;
        // imgCamera fills recordIcon.
        this.ivProfile = imgCamera;
        this.localVideoView = surfaceRenderView;
        // lottieCamera becomes recordAnimation and lottieRecord becomes pauseAnimation, not the
        // other way round.
        this.progressConnect = lottieCamera;
        this.progressVoice = lottieRecord;
        // tvCd fills durationText.
        this.tvDisplayName = tvCd;
        this.tvState = tvDescribe;
        this.tvTime = tvStatus;
        this.viewBackground = imgStatusView;
    }

    public final ImageView btnCamera;

    public final ImageView btnHangup;

    public final ImageView btnMic;

    public final ImageView btnSpeaker;

    public final ImageView ivProfile;

    public final CustomSurfaceRenderView localVideoView;

    public final LottieAnimationView progressConnect;

    public final LottieAnimationView progressVoice;

    public final TextView tvDisplayName;

    public final TextView tvState;

    public final TextView tvTime;

    public final ImageView viewBackground;
}
