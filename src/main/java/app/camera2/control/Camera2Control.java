/*
 * Holds shared state for adding capture request options to a camera: an options builder, at most
 * one pending request completer, and flags for whether the control is active and whether a session
 * update is owed. setCompleter swaps in a new completer and posts an update at once only when
 * active; otherwise ActiveStateTask posts it later. buildOptions tags the built config with the
 * pending completer's hash, which CaptureResultListener compares against each capture result.
 */
package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class Camera2Control {
    public final Camera2CameraControlImpl cameraControl;
    public final Executor executor;
    /**
     * Null when no request is waiting. setCompleter sets it, and it is cleared when a tagged
     * capture result completes it or when the control becomes inactive.
     */
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final CaptureResultListener captureListener = new CaptureResultListener(this);
    public Camera2ImplConfig.Builder options = new Camera2ImplConfig.Builder();
    /**
     * Held by buildOptions while it reads pendingCompleter and builds the options.
     */
    public final Object lock = new Object();
    public boolean active = false;
    public boolean updatePending = false;

    public Camera2Control(Camera2CameraControlImpl cameraControlInternalCompat, Executor executor) {
        this.cameraControl = cameraControlInternalCompat;
        this.executor = executor;
    }

    public final Camera2ImplConfig buildOptions() {
        Camera2ImplConfig builtOptions;
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // Tags the options so the matching capture result can complete this request.
                this.options.getMutableConfig().insertOption(Camera2ImplConfig.CAPTURE_REQUEST_TAG_OPTION, completer.hashCode());
            }
            builtOptions = this.options.build();
        }
        return builtOptions;
    }

    public final void setCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        // Set first and cleared below if the update can be posted now. When the control is
        // inactive it stays true until ActiveStateTask activates the control.
        this.updatePending = true;
        CallbackToFutureAdapter.Completer<Void> completer2 = this.pendingCompleter;
        CallbackToFutureAdapter.Completer<Void> completer3 = null;
        if (completer2 != null) {
            completer3 = completer2;
        }
        // The new completer is stored before the old one is failed, so a capture result can match
        // only the newest request.
        this.pendingCompleter = completer;
        boolean isActive = this.active;
        if (isActive) {
            Camera2CameraControlImpl cameraControlInternalCompat = this.cameraControl;
            // Posts the session update to the camera's own executor.
            cameraControlInternalCompat.updateSessionConfig();
            this.updatePending = false;
        }
        // For example, two calls in a row leave the second completer pending and fail the first
        // with OperationCanceledException.
        if (completer3 != null) {
            completer3.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
