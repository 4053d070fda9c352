/*
 * Supplies an oval crop overlay whose cutout step returns the cropped bitmap unchanged.
 */
package app.presentation.callbacks

import android.graphics.Bitmap
import animation.TaskQueue
import cropoverlay.Cutout
import cropoverlay.OvalOverlay

class PassThroughCropper(taskQueue: TaskQueue) : OvalOverlay(taskQueue) {
    override fun createCutout(): Cutout {
        return PassThroughProcessor()
    }

    class PassThroughProcessor : Cutout {
        /**
         * Returns the same Bitmap instance, so no copy is made.
         */
        override fun applyTo(croppedRegion: Bitmap): Bitmap {
            return croppedRegion
        }
    }
}
