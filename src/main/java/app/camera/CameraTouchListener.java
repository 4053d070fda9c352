/*
 * Feeds every touch on a view to two detectors. The gesture detector is skipped while the
 * fragment's isLocked flag is set. The scale detector always gets the event, so pinch scaling
 * keeps working while locked.
 */
package app.camera;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import gochat.thai.app.presentation.camera.CameraFragment;

public final class CameraTouchListener implements View.OnTouchListener {
    public final CameraFragment cameraFragment;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleGestureDetector;

    public CameraTouchListener(CameraFragment cameraFragment, GestureDetector gestureDetector, ScaleGestureDetector scaleGestureDetector) {
        this.cameraFragment = cameraFragment;
        this.gestureDetector = gestureDetector;
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.cameraFragment.isLocked) {
            this.gestureDetector.onTouchEvent(motionEvent);
        }
        this.scaleGestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes each event, so the view keeps receiving the rest of every
        // gesture's event stream.
        return true;
    }
}
