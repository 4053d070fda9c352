/*
 * Turns the device's orientation in degrees into a Surface rotation and sets it as the target
 * rotation of each of the fragment's video capture, image analysis and image capture use cases
 * that exists.
 */
package gochat.thai.app.presentation.camera

import android.annotation.SuppressLint
import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

import timber.log.Timber

internal class OrientationChangeListener(
    private val fragment: CameraFragment,
    context: Context,
) : OrientationEventListener(context) {
    @SuppressLint("RestrictedApi")
    override fun onOrientationChanged(orientation: Int) {
        Timber.d("onOrientationChanged : $orientation")
        // The unknown value is ignored, so the use cases keep their last rotation.
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }
        // Each band spans 90 degrees around a quarter turn, e.g. 100 maps to ROTATION_270, and 350
        // or 10 to ROTATION_0.
        val rotation = when (orientation) {
            in 45 until 135 -> Surface.ROTATION_270
            in 135 until 225 -> Surface.ROTATION_180
            in 225 until 315 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // Readable degrees, used only in the log lines.
        val rotationValueString = when (rotation) {
            Surface.ROTATION_270 -> "270"
            Surface.ROTATION_180 -> "180"
            Surface.ROTATION_90 -> "90"
            else -> "0"
        }

        Timber.d("onOrientationChanged rotation : $rotationValueString")

        // A null use case is skipped; setting the target rotation changes only how later output is
        // rotated.
        fragment.videoCapture?.let {
            it.targetRotation = rotation
            Timber.d("onOrientationChanged video rotation : $rotationValueString")
        }

        fragment.imageAnalysis?.targetRotation = rotation

        fragment.imageCapture?.targetRotation = rotation
    }
}
