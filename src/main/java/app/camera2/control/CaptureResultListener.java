/*
 * Watches the camera control's capture results. When a result's request carries a TagBundle whose
 * Camera2CameraControl tag equals the pending completer's hash, as written by buildOptions, it
 * completes that completer. The completer is cleared before it is set, so a later result with the
 * same tag is ignored.
 */
package app.camera2.control;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.TagBundle;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CaptureResultListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final Camera2Control control;

    public CaptureResultListener(Camera2Control camera2CameraControlImpl) {
        this.control = camera2CameraControlImpl;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Camera2Control camera2CameraControlImpl = this.control;
        CallbackToFutureAdapter.Completer<Void> completer = null;
        // Completes the pending request once a capture result carries its tag.
        if (camera2CameraControlImpl.pendingCompleter != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            Integer num;
            // A result with no TagBundle, no tag, or a tag for an older completer leaves the
            // pending one untouched.
            if ((tag instanceof TagBundle) && (num = (Integer) ((TagBundle) tag).getTag("Camera2CameraControl")) != null && num.equals(Integer.valueOf(camera2CameraControlImpl.pendingCompleter.hashCode()))) {
                completer = camera2CameraControlImpl.pendingCompleter;
                camera2CameraControlImpl.pendingCompleter = null;
            }
        }
        if (completer != null) {
            // Completed with null because the future's type is Void.
            completer.set(null);
        }
        // Returning false keeps this listener registered for later results.
        return false;
    }
}
