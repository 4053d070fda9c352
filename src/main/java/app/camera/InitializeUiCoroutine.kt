/*
 * Suspending entry point that only calls initialVideo on the given camera fragment.
 */
package app.camera

import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import gochat.thai.app.presentation.camera.CameraFragment

@ExperimentalCamera2Interop
suspend fun initializeUiCoroutine(fragment: CameraFragment) {
    fragment.initialVideo()
}
