/*
 * Holds the group repository and the last cropped avatar path for the avatar screen, and builds
 * the fixed file Uri that a crop is written to.
 */
package app.contacts.group

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.ui.ImageFileUtils
import group.GroupRepository
import java.io.File

internal class GroupAvatarViewModel(@JvmField val repo: GroupRepository) : ViewModel() {

    @JvmField
    var croppedPath: String = ""

    companion object {
        @JvmStatic
        fun createCropUri(context: Context): Uri {
            val output = File(ImageFileUtils.getGroupAvatarPath(context))
            // The directory is created before the Uri is returned, so the crop has somewhere to
            // write.
            ImageFileUtils.ensureDirectory(output)
            return Uri.fromFile(File(output.absolutePath + File.separator + "group_avatar_crop.jpg"))
        }
    }
}
