package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.hardware.camera2.TotalCaptureResult;

import e0.r1_2;

import app.signin.scroll.v_2;

/**
 * Pairs capture results with the pending request by the completer's hashCode, which is stored in
 * the request tag under "Camera2CameraControl".
 */
public final class CaptureResultListener implements v_2.c_2 {
    public final Camera2Control control;

    public CaptureResultListener(Camera2Control camera2CameraControlImpl) {
        this.control = camera2CameraControlImpl;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        Camera2Control camera2CameraControlImpl = this.control;
        CallbackToFutureAdapter.Completer<Void> completer = null;
        // Completes the pending request once a capture result carries its tag.
        if (camera2CameraControlImpl.pendingCompleter != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            Integer num;
            // Results from earlier requests carry other hashes and are ignored. The pending
            // request stays open until a matching result arrives.
            if ((tag instanceof r1_2) && (num = (Integer) ((r1_2) tag).a.get("Camera2CameraControl")) != null && num.equals(Integer.valueOf(camera2CameraControlImpl.pendingCompleter.hashCode()))) {
                completer = camera2CameraControlImpl.pendingCompleter;
                camera2CameraControlImpl.pendingCompleter = null;
            }
        }
        // The field is cleared before completion, so this path completes a completer at most once.
        if (completer != null) {
            completer.set(null);
        }
        return false;
    }
}
