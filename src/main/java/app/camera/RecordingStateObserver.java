/*
 * Consumes CameraX video recording events for the camera fragment. Every event except Status
 * becomes the fragment's latest recording state. Start, Finalize, Pause and Resume switch the UI
 * state, and pause and resume also restyle the buttons and stop or start the recording animator.
 * Each event then feeds its statistics into the duration checks and a log line. An error-free
 * Finalize adds the saved video to the captured media.
 */
package app.camera;


import androidx.camera.video.RecordingStats;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.snocko.goochat.R;

import app.databinding.CameraPreviewBinding;

import gochat.thai.app.presentation.camera.CameraFragment;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import unnamed.LabelFormatter;

public final class RecordingStateObserver implements Consumer<VideoRecordEvent> {
    public final CameraFragment fragment;

    public RecordingStateObserver(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    /** A status event only updates the statistics below; the other events also change the UI. */
    @Override
    public final void accept(VideoRecordEvent recordingState) {
        CameraFragment cameraFragment = this.fragment;
        // Status events arrive repeatedly while recording, so skipping them keeps recordingState
        // on the last lifecycle event.
        boolean isStatus = recordingState instanceof VideoRecordEvent.Status;
        if (!isStatus) {
            cameraFragment.recordingState = recordingState;
        }
        CameraPreviewBinding binding = cameraFragment.binding;
        if (recordingState instanceof VideoRecordEvent.Start) {
            cameraFragment.updateUi(CameraFragment.UiState.RECORDING);
        } else if (recordingState instanceof VideoRecordEvent.Finalize) {
            cameraFragment.updateUi(CameraFragment.UiState.FINALIZED);
        } else if (recordingState instanceof VideoRecordEvent.Pause) {
            cameraFragment.updateUi(CameraFragment.UiState.PAUSE);
            if (binding != null) {
                binding.firstButton.setBackgroundResource(R.drawable.shape_circle_white_2);
                binding.cornerImage.setBackgroundTintList(ContextCompat.getColorStateList(cameraFragment.requireContext(), R.color.silver));
            }
            cameraFragment.getRecordingAnimator().getValue().cancel();
        } else if (recordingState instanceof VideoRecordEvent.Resume) {
            cameraFragment.updateUi(CameraFragment.UiState.RESUME);
            if (binding != null) {
                binding.firstButton.setBackgroundResource(R.drawable.shape_circle_green);
                binding.cornerImage.setBackgroundTintList(ContextCompat.getColorStateList(cameraFragment.requireContext(), R.color.red));
            }
            cameraFragment.getRecordingAnimator().getValue().start();
        }
        RecordingStats stats = recordingState.getRecordingStats();
        // Bytes are divided by 1000, not 1024: 2,500,000 bytes logs as 2500KB.
        long kilobytes = stats.getNumBytesRecorded() / 1000;
        // Truncated to whole seconds, so 4.9 s reads as 4.
        long seconds = TimeUnit.NANOSECONDS.toSeconds(stats.getRecordedDurationNanos());
        // Whole seconds truncate, so with a limit of N the first event reporting N-1 seconds
        // triggers the stop. The flag keeps later events in that same second from stopping the
        // recording again.
        if (seconds == CameraFragment.MAX_RECORD_SECONDS - 1 && !cameraFragment.isMaxDurationReached) {
            cameraFragment.isMaxDurationReached = true;
            cameraFragment.stopRecording();
            cameraFragment.onMaxDurationReached();
        }
        // The check seconds > MIN-1 is the same as seconds >= MIN: with a minimum of 3, sending is
        // enabled at 3 seconds, not at 2.
        if (binding != null) {
            // Sending is allowed only once the minimum length is recorded.
            binding.secondButton.setEnabled(seconds > CameraFragment.MIN_RECORD_SECONDS - 1);
        }
        // Builds a line such as "Start: recorded 0KB, in " followed by the seconds count as
        // LabelFormatter formats it with the label "second".
        String sb = LabelFormatter.appendLabelled(
                new StringBuilder().append(recordingState.getClass().getSimpleName()).append(": recorded ").append(kilobytes).append("KB, in "),
                seconds, "second");
        if (recordingState instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) recordingState;
            sb = sb + "\nFile saved to: " + finalize.getOutputResults().getOutputUri();
            // A Finalize with an error still logs its URI but adds no media. For an error-free
            // one, the duration is converted to milliseconds before it is added.
            if (!finalize.hasError()) {
                cameraFragment.addCapturedMedia(TimeUnit.NANOSECONDS.toMillis(stats.getRecordedDurationNanos()),
                        finalize.getOutputResults().getOutputUri(), app.model.MediaKind.VIDEO);
            }
        }
        Timber.d("recording event: %s", sb);
    }
}
