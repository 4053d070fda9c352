/*
 * When the fragment is in VIDEO mode, switches it to photo mode and sets modeTab to 0; otherwise
 * does nothing.
 */
package app.camera

import app.media.CameraMode
import gochat.thai.app.presentation.camera.CameraFragment

class VideoModeFallback(val fragment: CameraFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.cameraMode == CameraMode.VIDEO) {
            fragment.showPhotoMode()
            fragment.modeTab.value = 0
        }
    }
}
