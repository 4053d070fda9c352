/*
 * Receives a decoded bitmap from a Glide request, saves it as a JPEG in the group avatar folder,
 * and passes the saved file to the crop view of the avatar setting screen.
 */
package app.contacts.group

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import app.databinding.CropImageBinding2
import app.ui.ImageFileUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupAvatarSettingActivity

internal class AvatarBitmapTarget(private val activity: GroupAvatarSettingActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // The current time in milliseconds is the file name, so loads in different milliseconds
        // get separate files.
        val file = ImageFileUtils.saveBitmap(resource, 
            ImageFileUtils.getGroupAvatarPath(activity),
            System.currentTimeMillis().toString(),
            Bitmap.CompressFormat.JPEG)
        (activity.binding as CropImageBinding2).cropView.setImageUri(Uri.fromFile(file))
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
