/*
 * Mode-change callback: VIDEO shows video mode, PHOTO shows photo mode, and any other mode is
 * ignored. It never touches modeTab.
 */
package app.camera

import app.media.CameraMode
import gochat.thai.app.presentation.camera.CameraFragment

class ModeSelectHandler(val fragment: CameraFragment) : Function1<CameraMode, Unit> {
    override fun invoke(mode: CameraMode) {
        if (mode == CameraMode.VIDEO) {
            fragment.showVideoMode()
        } else if (mode == CameraMode.PHOTO) {
            fragment.showPhotoMode()
        }
    }
}
