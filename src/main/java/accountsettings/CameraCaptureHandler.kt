/*
 * Runs as a camera-permission callback: when access is granted, it starts the activity's camera
 * launcher with an image-capture intent whose output is camera/avatar/camera_image.jpg. That file
 * sits under the external cache dir when storage is mounted or not removable, and under the
 * internal cache dir otherwise. It is shared through the FileProvider authority formed from the
 * package name plus .fileprovider; a denial does nothing.
 */
package accountsettings

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import gochat.thai.app.presentation.me.account.AccountSettingActivity
import java.io.File

class CameraCaptureHandler(private val activity: AccountSettingActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            with(AccountSettingActivity) {
                val s = activity
                with(s.viewModel) {
                    val externalPath =
                        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) s.externalCacheDir!!.path else s.cacheDir.path
                    val file =
                        File("$externalPath${File.separator}camera/avatar")
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    // The file name is fixed, so each capture overwrites the previous one.
                    val out = File(
                        "${file.absolutePath}${File.separator}camera_image.jpg"
                    )
                    val provideUri: Uri = FileProvider.getUriForFile(s, "${s.packageName}.fileprovider", out)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, provideUri)
                    s.cameraLauncher.launch(intent)
                }
            }
        }

    }
}
