/*
 * Click callback for mode items. PHOTO shows photo mode and sets modeTab to 0, any other mode
 * shows video mode and sets modeTab to 1, and position is ignored.
 */
package app.camera

import app.media.CameraMode
import gochat.thai.app.presentation.camera.CameraFragment

class ModeClickHandler(val fragment: CameraFragment) : Function2<CameraMode, Int, Unit> {
    override fun invoke(item: CameraMode, position: Int) {
        if (item == CameraMode.PHOTO) {
            fragment.showPhotoMode()
            fragment.modeTab.value = 0
        } else {
            fragment.showVideoMode()
            fragment.modeTab.value = 1
        }
    }
}
