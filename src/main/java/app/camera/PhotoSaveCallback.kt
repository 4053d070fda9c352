/*
 * Image-capture callback that logs the outcome and, when CameraX reports a saved URI, passes it to
 * the fragment as an image with 0L as the first argument.
 */
package app.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.model.MediaKind
import gochat.thai.app.presentation.camera.CameraFragment
import timber.log.Timber

class PhotoSaveCallback(val fragment: CameraFragment) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val savedUri = outputFileResults.savedUri
        // When savedUri is null, the saved photo is neither logged nor added to the captured
        // media.
        if (savedUri != null) {
            Timber.d("Photo saved in $savedUri")
            fragment.addCapturedMedia(
                0L, savedUri, MediaKind.IMAGE
            )
        }
    }

    /**
     * Failures are only logged and printed; the fragment is not notified.
     */
    override fun onError(exception: ImageCaptureException) {
        Timber.e("Photo capture failed: ${exception.message}")
        exception.printStackTrace()
    }
}
