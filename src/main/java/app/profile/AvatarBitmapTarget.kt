/*
 * Receives the bitmap from a Glide load and writes it as a JPEG into the avatar folder, named by
 * the current time in milliseconds. It then shows that saved file in the activity's crop view.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.ui.ImageFileUtils
import gochat.thai.app.presentation.me.edit.AvatarSettingActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AvatarBitmapTarget(private val activity: AvatarSettingActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmapCrop = ImageFileUtils.saveBitmap(
            resource as Bitmap,
            ImageFileUtils.getAvatarPath(activity), "${System.currentTimeMillis()}",
            Bitmap.CompressFormat.JPEG
        )
        val binding = activity.binding
        binding.cropView.setImageUri(Uri.fromFile(bitmapCrop))
    }

    /**
     * Nothing is released here, because the crop view reads the saved file by Uri rather than
     * keeping resource.
     */
    override fun onLoadCleared(drawable: Drawable?) {}
}
