package gochat.thai.app.presentation.camera

import androidx.camera.lifecycle.f_2

import b0.r_2
import b0.z_2

import e0.v_2

import s0.v0_2

import t6.g_2

import timber.log.Timber

import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CameraFaceSetupCoroutine(private val fragment: CameraFragment) {
    suspend fun invokeSuspend() {
        val providerFuture = f_2.b(fragment.X())
        // Wait for the camera provider, suspending only while the future is not done yet
        val providerResult: Any? = if (providerFuture.s.isDone) {
            try {
                providerFuture.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
        } else {
            // The listener runs only after the future completes, so get() inside it returns or
            // throws without blocking.
            suspendCancellableCoroutine<Any?> { continuation ->
                providerFuture.e(
                    Runnable {
                        try {
                            continuation.resume(providerFuture.get())
                        } catch (throwable: Throwable) {
                            val cause = throwable.cause ?: throwable
                            // A cancelled future cancels the coroutine instead of resuming it with
                            // an error.
                            if (throwable is CancellationException) {
                                continuation.cancel(cause)
                            } else {
                                continuation.resumeWithException(cause)
                            }
                        }
                    },
                    g_2.INSTANCE,
                )
                // Cancelling the coroutine also cancels the pending future, without interrupting
                // work already running.
                continuation.invokeOnCancellation { providerFuture.cancel(false) }
            }
        }
        val cameraProvider = providerResult as f_2
        cameraProvider.d()

        // Faces are tried in this order, so supportedCameras lists them in the same order.
        val cameraSelectors = arrayOf(r_2.c, r_2.b)
        for (cameraSelector in cameraSelectors) {
            try {
                // Skip camera faces for which the device has no camera
                try {
                    // Filtering throws IllegalArgumentException when no available camera matches;
                    // such a face is skipped without logging.
                    cameraSelector.d(cameraProvider.e.a.a())
                } catch (e: IllegalArgumentException) {
                    continue
                }
                val cameraInfo = cameraProvider.a(fragment.W(), cameraSelector).b()
                val characteristic =
                    v0_2(cameraInfo as v_2).c(z_2.d)
                val resolutions = characteristic
                    .filter { it in listOf(s0.v_2.d, s0.v_2.c, s0.v_2.b, s0.v_2.a) }
                fragment.supportedCameras.add(CameraFragment.SupportedCamera(cameraSelector, resolutions))
            } catch (e: Exception) {
                Timber.a.c("Camera Face $cameraSelector is not supported")
            }
        }
    }
}
