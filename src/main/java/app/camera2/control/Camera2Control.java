package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

import app.signin.scroll.v_2;

/**
 * Only buildOptions takes the lock. pendingCompleter, active and updatePending are changed outside
 * it by setCompleter and ActiveStateTask.
 */
public final class Camera2Control {
    public final v_2 cameraControl;
    public final Executor executor;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public final CaptureResultListener captureListener = new CaptureResultListener(this);
    public t.b_2.a_2 options = new t.b_2.a_2();
    public final Object lock = new Object();
    public boolean active = false;
    public boolean updatePending = false;

    public Camera2Control(v_2 cameraControlInternalCompat, i0.h_2 executor) {
        this.cameraControl = cameraControlInternalCompat;
        this.executor = executor;
    }

    public final t.b_2 buildOptions() {
        t.b_2 builtOptions;
        synchronized (this.lock) {
            CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // Tags the options so the matching capture result can complete this request.
                this.options.a.T(t.b_2.L, completer.hashCode());
            }
            builtOptions = this.options.a();
        }
        return builtOptions;
    }

    /**
     * Replaces the pending request. When inactive, updatePending stays true so activation pushes
     * the update later.
     */
    public final void setCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        this.updatePending = true;
        CallbackToFutureAdapter.Completer<Void> completer2 = this.pendingCompleter;
        CallbackToFutureAdapter.Completer<Void> completer3 = null;
        if (completer2 != null) {
            completer3 = completer2;
        }
        this.pendingCompleter = completer;
        boolean isActive = this.active;
        if (isActive) {
            v_2 cameraControlInternalCompat = this.cameraControl;
            Runnable runnable = cameraControlInternalCompat::t;
            cameraControlInternalCompat.c.execute(runnable);
            this.updatePending = false;
        }
        // The replaced request is canceled only after the new one is installed, so it is never
        // left as the pending one.
        if (completer3 != null) {
            completer3.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
