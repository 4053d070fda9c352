/*
 * While in PHOTO mode and not recording, switches the fragment to video mode and sets modeTab to
 * 1; otherwise does nothing.
 */
package app.camera

import app.media.CameraMode
import gochat.thai.app.presentation.camera.CameraFragment

class PhotoModeFallback(val fragment: CameraFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.cameraMode == CameraMode.PHOTO && !fragment.isRecording) {
            fragment.showVideoMode()
            fragment.modeTab.value = 1
        }
    }
}
