/*
 * Holds the video call screen's views as final fields, assigned from the constructor in parameter
 * order. Fifteen views arrive as arguments. The sixteenth field, imgBlurBackground, has no
 * argument of its own and is set from ivLocalCameraStop.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import gochat.thai.app.presentation.customview.CustomSurfaceRenderView;
import org.webrtc.SurfaceViewRenderer;

/**
 * The fields of VideoCallBinding2's layout, one for each view that its constructor hands up, named for
 * the view ids.
 */
public abstract class VideoCallBinding extends ViewDataBinding {
  public final ImageView btnCamera;
  public final ImageView btnHangup;
  public final ImageView btnMic;
  public final ImageView btnMinimize;
  public final ImageView btnSpeaker;
  public final ImageView btnSwitchCamera;
  public final FrameLayout cardVideoLocal;
  public final FrameLayout frLocalStopCamera;
  public final ImageView ivLocalCameraStop;
  /** The stopped camera's image, where the blurred last frame is shown. */
  public final ImageView imgBlurBackground;
  public final ImageView ivProfile;
  /**
   * The local preview uses the app's CustomSurfaceRenderView, while the remote feed uses WebRTC's
   * SurfaceViewRenderer.
   */
  public final CustomSurfaceRenderView localVideoView;
  public final SurfaceViewRenderer remoteVideoView;
  public final RelativeLayout rlCameraOff;
  public final TextView tvDisplayName;
  public final TextView tvTime;

  /**
   * The parameters are positional, and nothing checks ids, so order must match the declared list.
   */
  public VideoCallBinding(Object bindingComponent, View root, ImageView btnCamera, ImageView btnHangup, ImageView btnMic, ImageView btnMinimize, ImageView btnSpeaker, ImageView btnSwitchCamera, FrameLayout cardVideoLocal, FrameLayout frLocalStopCamera, ImageView ivLocalCameraStop, ImageView ivProfile, CustomSurfaceRenderView localVideoView, SurfaceViewRenderer remoteVideoView, RelativeLayout rlCameraOff, TextView tvDisplayName, TextView tvTime) {
    // Zero observable local fields means no observable variables are tracked.
    super(bindingComponent, root, 0);
    this.btnCamera = btnCamera;
    this.btnHangup = btnHangup;
    this.btnMic = btnMic;
    this.btnMinimize = btnMinimize;
    this.btnSpeaker = btnSpeaker;
    this.btnSwitchCamera = btnSwitchCamera;
    this.cardVideoLocal = cardVideoLocal;
    this.frLocalStopCamera = frLocalStopCamera;
    this.ivLocalCameraStop = ivLocalCameraStop;
    // imgBlurBackground and ivLocalCameraStop are one ImageView, so setting an image through
    // either name replaces what the other shows.
    this.imgBlurBackground = ivLocalCameraStop;
    this.ivProfile = ivProfile;
    this.localVideoView = localVideoView;
    this.remoteVideoView = remoteVideoView;
    this.rlCameraOff = rlCameraOff;
    this.tvDisplayName = tvDisplayName;
    this.tvTime = tvTime;
  }
}
