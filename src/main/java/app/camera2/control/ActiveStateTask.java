/*
 * Applies an active or inactive state to a Camera2Control. When the state really changes, going
 * inactive fails any pending request future with OperationCanceledException and clears it. Going
 * active posts a session update that setCompleter deferred while the control was inactive.
 * Repeating the current state does nothing.
 */
package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.CameraControl;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class ActiveStateTask implements Runnable {
    public final boolean active;
    public final Camera2Control control;

    public ActiveStateTask(Camera2Control camera2CameraControlImpl, boolean active) {
        this.control = camera2CameraControlImpl;
        this.active = active;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2Control camera2CameraControlImpl = this.control;
        boolean active = this.active;
        // If the state is unchanged there is no cancellation and no update, so posting the same
        // state twice has no further effect.
        if (camera2CameraControlImpl.active != active) {
            camera2CameraControlImpl.active = active;
            if (!active) {
                CallbackToFutureAdapter.Completer<Void> completer = camera2CameraControlImpl.pendingCompleter;
                if (completer != null) {
                    completer.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                    // Cleared so that a later capture result cannot complete the request that was
                    // just cancelled.
                    camera2CameraControlImpl.pendingCompleter = null;
                    return;
                }
                return;
            }
            if (camera2CameraControlImpl.updatePending) {
                Camera2CameraControlImpl cameraControlInternalCompat = camera2CameraControlImpl.cameraControl;
                // Posts the session update to the camera's own executor.
                cameraControlInternalCompat.updateSessionConfig();
                // Reset so that one deferred update is posted once, not again on the next
                // activation.
                camera2CameraControlImpl.updatePending = false;
            }
        }
    }
}
