/*
 * Suspending helper that only calls initialVideo on the fragment, exactly as initializeUiCoroutine
 * does.
 */
package app.camera

import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import gochat.thai.app.presentation.camera.CameraFragment

@ExperimentalCamera2Interop
suspend fun videoStateCoroutine(fragment: CameraFragment) {
    fragment.initialVideo()

}
