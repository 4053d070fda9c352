/*
 * Loads the owning CallNotification's user avatar as a Bitmap, suspending rather than blocking.
 */
package call

import android.graphics.Bitmap
import app.callback.ImageUtils

class OutgoingAvatarLoader(private val owner: CallNotification) {
    suspend operator fun invoke(): Bitmap? {
        return ImageUtils.loadBitmapSuspend(owner.user?.avatar.orEmpty(), owner.context, false)
    }
}
