package crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.network.interceptor.Resource
import app.profile.AvatarFileHandler
import app.profile.AvatarSaveResultHandler
import app.shortcuts.FunctionObserver
import app.ui.ImageFileUtils
import com.steelkiwi.cropiwa.CropIwaView
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity
import gochat.thai.app.utils.MediaManager
import java.io.File

/**
 * The cropped avatar is saved: it is compressed (at most 1280 px) into the avatar folder, then
 * uploaded (AvatarFileHandler); the upload's result closes the screen or shows the error
 * (AvatarSaveResultHandler).
 */
class CropSaveCompleteListener(private val activity: AvatarSettingActivity) : CropIwaView.CropSaveCompleteListener {
    override fun onCroppedRegionSaved(bitmapUri: Uri) {
        val viewModel = activity.viewModel
        val file = File(bitmapUri.path ?: "")
        // Only the bounds are read, to pass the original size to the compression.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        @Suppress("UNCHECKED_CAST")
        viewModel.resultData.observe(activity, FunctionObserver(AvatarSaveResultHandler(activity) as (Resource<*>) -> Unit))
        MediaManager.compressImage(
            activity, file, "avatar_crop_compressed", options.outWidth, options.outHeight,
            Bitmap.CompressFormat.JPEG, ImageFileUtils.getAvatarPath(activity), 1280, false
        ).observe(activity, FunctionObserver(AvatarFileHandler(activity, viewModel.resultData, viewModel)))
    }
}
