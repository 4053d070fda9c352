package app.camera

import android.view.ScaleGestureDetector
import gochat.thai.app.presentation.camera.CameraFragment

class ZoomScaleListener(val fragment: CameraFragment) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Get the camera's zoom state
        val currentZoomRatio = fragment.camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 0f
        // scaleFactor is relative to the previous event, so changes compound. For example, ratio
        // 2.0 with factor 1.1 requests 2.2.
        val delta = detector.scaleFactor

        // Adjust the zoom level based on the scale factor
        fragment.camera?.cameraControl?.setZoomRatio(currentZoomRatio * delta)
        // Returning true consumes the factor, so the next scaleFactor is measured from this event.
        return true
    }
}
