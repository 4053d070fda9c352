/*
 * Gets the ProcessCameraProvider, waiting on its future without blocking when it is not yet done,
 * then unbinds everything and tries the back and then the front camera. Each camera that exists is
 * bound to the fragment's view lifecycle only to read its CameraInfo, and its SDR video qualities
 * are appended to supportedCameras. The fragment must be attached and have a view, since
 * requireContext and viewLifecycleOwner are used.
 */
package gochat.thai.app.presentation.camera

import androidx.camera.core.CameraSelector
import androidx.camera.core.DynamicRange
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.Recorder
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Finds which of the back and front cameras the device has and the video qualities (UHD, FHD,
 * HD, SD) each records, into the fragment's supportedCameras.
 */
internal class CameraFaceSetupCoroutine(private val fragment: CameraFragment) {
    suspend fun invokeSuspend() {
        val providerFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
        // A finished future's get() returns at once; an ExecutionException is unwrapped so the
        // caller sees the provider's own failure.
        val cameraProvider: ProcessCameraProvider = if (providerFuture.isDone) {
            try {
                providerFuture.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            suspendCancellableCoroutine { continuation ->
                providerFuture.addListener(
                    {
                        try {
                            // The listener runs on the main executor after the future completes,
                            // so get() here does not block.
                            continuation.resume(providerFuture.get())
                        } catch (e: ExecutionException) {
                            continuation.resumeWithException(e.cause ?: e)
                        }
                    },
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                )
                // If the coroutine is cancelled, the pending future is cancelled without
                // interrupting it.
                continuation.invokeOnCancellation { providerFuture.cancel(false) }
            }
        }
        // Clears use cases bound earlier so probing starts from an empty provider.
        cameraProvider.unbindAll()

        val cameraSelectors = arrayOf(CameraSelector.DEFAULT_BACK_CAMERA, CameraSelector.DEFAULT_FRONT_CAMERA)
        for (cameraSelector in cameraSelectors) {
            try {
                // Skips a face with no matching camera, rather than letting bindToLifecycle throw.
                if (cameraSelector.filter(cameraProvider.availableCameraInfos).isEmpty()) continue
                val cameraInfo = cameraProvider.bindToLifecycle(fragment.viewLifecycleOwner, cameraSelector).cameraInfo
                // Keeps only the four listed qualities in the order the device reports them, e.g.
                // [UHD, FHD, HD, SD] stays whole.
                val resolutions = Recorder.getVideoCapabilities(cameraInfo).getSupportedQualities(DynamicRange.SDR)
                    .filter { it in listOf(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD) }
                fragment.supportedCameras.add(CameraFragment.SupportedCamera(cameraSelector, resolutions))
            } catch (e: Exception) {
                Timber.d("Camera Face $cameraSelector is not supported")
            }
        }
    }
}
