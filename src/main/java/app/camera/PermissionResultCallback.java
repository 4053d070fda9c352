/*
 * Receives a multiple-permission result as a map from permission to granted flag and starts the
 * camera only when every entry is granted. The first denied entry shows an indefinite snackbar
 * with an OK action and ends the handling. An empty map counts as fully granted.
 */
package app.camera;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.snackbar.Snackbar;
import com.snocko.goochat.R;

import gochat.thai.app.presentation.camera.CameraFragment;

import java.util.Iterator;
import java.util.Map;

import app.storage.UiText2;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final CameraFragment fragment;

    public PermissionResultCallback(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map map = (Map) obj;
        CameraFragment cameraFragment = this.fragment;
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            while (it.hasNext()) {
                // A single denial is enough: the loop stops at the first false value and does not
                // check the rest.
                if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                    View view = cameraFragment.X;
                    // With no view, a denial is dropped silently and the camera is not started.
                    if (view != null) {
                        Snackbar make = Snackbar.make(view, UiText2.Companion.getInstance().getText(R.string.tag_dialog_setting_permission_002, R.string.def_dialog_setting_permission_002), Snackbar.LENGTH_INDEFINITE);
                        make.setAction("OK", new ObserveTimerHandler(0, cameraFragment));
                        make.show();
                        return;
                    }
                    return;
                }
            }
            cameraFragment.startCamera();
            return;
        }
        // An empty result map also starts the camera.
        cameraFragment.startCamera();
    }
}
