package app.camera;

import android.animation.ObjectAnimator;
import android.view.View;

import app.analytics.StringFormatUtils;

import app.callback.ImageUtils;

import com.snocko.goochat.R;

import app.databinding.CameraPreviewBinding;

import gochat.thai.app.presentation.camera.CameraFragment;

import java.util.concurrent.TimeUnit;

import s0.u1_2;
import s0.x0_2;

import timber.log.Timber;

import unnamed.LabelFormatter;

/**
 * Applies each recording event to the fragment's UI and stops the recording near the time limit.
 */
public final class RecordingStateObserver implements d5.a_2 {
    public final CameraFragment fragment;

    public RecordingStateObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    public final void accept(Object obj) {
        u1_2 recordingState = (u1_2) obj;
        CameraFragment cameraFragment = this.fragment;
        // u1_2.e_2 events never overwrite the stored state or change the UI. Their log text
        // describes the last stored state instead.
        boolean z = recordingState instanceof u1_2.e_2;
        if (!z) {
            cameraFragment.recordingState = recordingState;
        }
        String describeVideoRecordEvent = ImageUtils.describeVideoRecordEvent(z ? cameraFragment.recordingState : recordingState);
        if (!z) {
            if (recordingState instanceof u1_2.d_2) {
                cameraFragment.updateUi(CameraFragment.UiState.RECORDING);
            } else if (recordingState instanceof u1_2.a_2) {
                cameraFragment.updateUi(CameraFragment.UiState.FINALIZED);
            } else {
                ax.o_2 lazy2 = cameraFragment.recordingAnimator;
                View tintedView = null;
                if (recordingState instanceof u1_2.b_2) {
                    // Pause and resume swap the button drawable and corner tint, and cancel or
                    // restart the recording animator.
                    cameraFragment.updateUi(CameraFragment.UiState.PAUSE);
                    CameraPreviewBinding cameraPreviewBinding2 = cameraFragment.binding;
                    View view = cameraPreviewBinding2 != null ? cameraPreviewBinding2.firstButton : null;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.shape_circle_white_2);
                    }
                    CameraPreviewBinding cameraPreviewBinding3 = cameraFragment.binding;
                    if (cameraPreviewBinding3 != null) {
                        tintedView = cameraPreviewBinding3.cornerImage;
                    }
                    if (tintedView != null) {
                        tintedView.setBackgroundTintList(s4.a_2.b(cameraFragment.X(), R.color.silver));
                    }
                    ((ObjectAnimator) lazy2.getValue()).cancel();
                } else if (recordingState instanceof u1_2.c_2) {
                    cameraFragment.updateUi(CameraFragment.UiState.RESUME);
                    CameraPreviewBinding cameraPreviewBinding4 = cameraFragment.binding;
                    View view2 = cameraPreviewBinding4 != null ? cameraPreviewBinding4.firstButton : null;
                    if (view2 != null) {
                        view2.setBackgroundResource(R.drawable.shape_circle_green);
                    }
                    CameraPreviewBinding cameraPreviewBinding5 = cameraFragment.binding;
                    if (cameraPreviewBinding5 != null) {
                        tintedView = cameraPreviewBinding5.cornerImage;
                    }
                    if (tintedView != null) {
                        tintedView.setBackgroundTintList(s4.a_2.b(cameraFragment.X(), R.color.red));
                    }
                    ((ObjectAnimator) lazy2.getValue()).start();
                }
            }
        }
        x0_2 stats = recordingState.b;
        // Decimal kilobytes, truncated: 2,500,000 logs as 2500KB.
        long kilobytes = stats.b() / 1000;
        // Truncates to whole seconds, so 4.9 s counts as 4.
        long seconds = TimeUnit.NANOSECONDS.toSeconds(stats.c());
        // Fires only on exact equality, one second before MAX_RECORD_SECONDS. A tick that jumps
        // past that value never triggers it.
        if (seconds == CameraFragment.MAX_RECORD_SECONDS - 1) {
            cameraFragment.isMaxDurationReached = true;
            cameraFragment.stopRecording();
            cameraFragment.onMaxDurationReached();
        }
        CameraPreviewBinding cameraPreviewBinding6 = cameraFragment.binding;
        View view3 = cameraPreviewBinding6 != null ? cameraPreviewBinding6.secondButton : null;
        if (view3 != null) {
            boolean z2 = true;
            // secondButton stays disabled until seconds reaches MIN_RECORD_SECONDS.
            if (seconds <= CameraFragment.MIN_RECORD_SECONDS - 1) {
                z2 = false;
            }
            view3.setEnabled(z2);
        }
        String sb = LabelFormatter.format(new StringBuilder().append(describeVideoRecordEvent).append(": recorded ").append(kilobytes).append("KB, in "), seconds, "second");
        if (recordingState instanceof u1_2.a_2) {
            // Only the u1_2.a_2 event adds the output location to the log line.
            sb = sb + "\nFile saved to: " + ((u1_2.a_2) recordingState).c.a();
        }
        Timber.a.c(StringFormatUtils.concat("recording event: ", sb));
    }
}
