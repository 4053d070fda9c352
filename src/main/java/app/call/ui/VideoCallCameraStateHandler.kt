/*
 * Reflects the local camera state on the video call screen. OFF shows the stop-camera overlay,
 * deselects the camera button and copies the current local video frame into a bitmap for
 * BlurredPixelCopyListener, with the result delivered on the main thread. Any other facing hides
 * the overlay and selects the button.
 */
package app.call.ui

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import app.call.camera.CameraFacing
import gochat.thai.app.presentation.call.fragment.VideoCallFragment

internal class VideoCallCameraStateHandler(private val receiver: VideoCallFragment) : (CameraFacing) -> Unit {

    override fun invoke(cameraFacing: CameraFacing) {
        val fragment = receiver
        val binding = fragment.binding

        if (cameraFacing == CameraFacing.OFF) {
            binding?.frLocalStopCamera?.visibility = View.VISIBLE
            binding?.btnCamera?.isSelected = false

            binding?.let { b ->
                val surface = b.localVideoView
                // The copy is skipped while the surface has no size, because a bitmap cannot be
                // created with zero width or height.
                if (surface.width > 0 && surface.height > 0) {
                    val bitmap = Bitmap.createBitmap(
                        surface.width,
                        surface.height,
                        Bitmap.Config.ARGB_8888
                    )
                    PixelCopy.request(
                        surface,
                        bitmap,
                        BlurredPixelCopyListener(fragment, bitmap),
                        Handler(Looper.getMainLooper())
                    )
                }
            }
        } else {
            binding?.frLocalStopCamera?.visibility = View.GONE
            binding?.btnCamera?.isSelected = true
        }
    }
}
