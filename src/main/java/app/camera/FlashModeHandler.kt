/*
 * Callback for a flash toggle: it stores the flag on the fragment and sets fragment.flashMode to
 * FLASH_MODE_ON for true or FLASH_MODE_OFF for false.
 */
package app.camera

import androidx.camera.core.ImageCapture
import gochat.thai.app.presentation.camera.CameraFragment

class FlashModeHandler(val fragment: CameraFragment) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        fragment.isFlashOn = enabled
        val v = if (enabled) {
            ImageCapture.FLASH_MODE_ON
        } else ImageCapture.FLASH_MODE_OFF
        fragment.flashMode = v
    }
}
