/*
 * When camera permission is granted, picks a cache directory, makes sure a camera/avatar folder
 * exists in it, turns a fixed camera_image.jpg path there into a Uri through ImageUtils and
 * launches the camera with it; a refusal does nothing.
 */
package app.presentation.listeners

import app.callback.ImageUtils
import android.os.Environment
import androidx.core.content.FileProvider
import gochat.thai.app.presentation.account.profile.ProfileRegisterActivity
import app.ui.ViewHelper
import java.io.File

/**
 * Callback for camera permission result
 * Launches camera if granted
 */
class CameraPermissionCallback(
    val activity: ProfileRegisterActivity
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            val filepath =
                if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()
                    && Environment.isExternalStorageRemovable()) {
                    // The internal cache is used only when external storage is not mounted and is
                    // also removable.
                    activity.cacheDir.path
                } else {
                    activity.externalCacheDir!!.path
                }

            // The folder sits under the chosen cache, as <cache>/camera/avatar.
            val cacheDir = File("$filepath${File.separator}camera/avatar")

            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val fileUri = ImageUtils.getUriForFile(
                activity,
                File("${cacheDir.absolutePath}${File.separator}camera_image.jpg")
            )

            ViewHelper.launchCamera(activity, fileUri)
        }
    }
}
