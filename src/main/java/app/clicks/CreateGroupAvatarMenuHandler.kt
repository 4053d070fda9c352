/*
 * Handles the choice made in the group-avatar bottom sheet, closing the sheet first. Option 1 asks
 * for camera permission and then opens the camera. Option 2 asks for storage permission, opens the
 * media picker and sends its chosen path to the activity's avatar preview. Option 3 deletes the
 * stored avatar files and resets the preview. Any other value only closes the sheet. Capture and
 * removal pick their cache folder the same way, so removal clears what the camera wrote.
 */
package app.clicks

import android.net.Uri
import android.os.Environment
import android.view.View
import app.callback.ImageUtils
import app.databinding.SearchContactBinding
import app.ui.ImageFileUtils
import app.ui.ViewHelper
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity
import gochat.thai.app.presentation.dialog.MediaPickerDialog
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog
import gochat.thai.app.utils.MediaManager
import java.io.File

class CreateGroupAvatarMenuHandler(val activity: CreateGroupActivity) : (BaseBottomSheetItemMenuDialog<*>, Int) -> Unit {

    override fun invoke(dialog: BaseBottomSheetItemMenuDialog<*>, menu: Int) {
        dialog.dismiss()
        when (menu) {
            1 -> ImageUtils.requestCameraPermissionFor(activity) { takePhotoFromCamera(it) }
            2 -> {
                ImageUtils.requestStoragePermission(activity, activity.supportFragmentManager, { notGrantedPermissions ->
                    pickPhotoFromGallery(notGrantedPermissions)
                    // Set after pickPhotoFromGallery, so the picker it has just made carries the hook.
                    activity.mediaPicker?.onPathSelected = { activity.showAvatar(it) }
                }, true)
            }
            3 -> removeGroupAvatar()
        }
    }

    private fun removeGroupAvatar() {
        val viewModel = activity.viewModel

        // Remove crop avatar
        MediaManager.deleteFileByName(File(ImageFileUtils.getGroupAvatarPath(activity)), "group_avatar_crop")

        // Remove crop avatar compressed
        MediaManager.deleteFileByName(File(ImageFileUtils.getGroupAvatarPath(activity)), "group_avatar_crop_compressed")

        // Remove the camera cache directory
        val absolutePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || Environment.isExternalStorageRemovable().not()
        ) activity.externalCacheDir!!.path else activity.cacheDir.path
        // Uses the external cache when storage is mounted or built in, otherwise the internal
        // cache. This is the same choice takePhotoFromCamera makes, so the folder deleted here is
        // the capture folder.
        val cameraCacheDir = File(absolutePath + File.separator + "camera/group")
        if (cameraCacheDir.isDirectory) {
            cameraCacheDir.deleteRecursively()
        }

        // Clearing keyword and showing a null avatar return the screen to its no-avatar state. The
        // casts throw if the activity's binding is not a SearchContactBinding.
        viewModel.keyword = ""
        activity.showAvatar(null)
        (activity.binding as SearchContactBinding).imageViewSecond.visibility = View.VISIBLE
        (activity.binding as SearchContactBinding).frameLayoutSecond.visibility = View.GONE
    }

    private fun takePhotoFromCamera(grant: Boolean) {
        if (grant) {
            val absolutePath = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || Environment.isExternalStorageRemovable().not()
            ) activity.externalCacheDir!!.path else activity.cacheDir.path
            val cameraCacheDir = File(absolutePath + File.separator + "camera/group")
            // mkdirs creates both camera and group when neither exists yet.
            if (cameraCacheDir.exists().not()) {
                cameraCacheDir.mkdirs()
            }
            // Every capture uses the same file name, so a new photo replaces the previous one.
            val photoUri: Uri = ImageUtils.getUriForFile(activity, File(cameraCacheDir.absolutePath + File.separator + "group_avatar_image.jpg"))
            ViewHelper.launchCamera(activity, photoUri)
        }
    }

    private fun pickPhotoFromGallery(grant: Boolean) {
        if (grant) {
            // When the flag is false nothing is built, and activity.mediaPicker keeps whatever it
            // held before.
            val dialog = MediaPickerDialog.MediaPickerFactory.create(
                    activity.pendingCount,
                    activity.viewModel.user.getUserId(),
                    "",
                    0,
                    true,
                    39,
            )
            // Stored on the activity so the permission callback can attach onPathSelected right
            // after this returns.
            activity.mediaPicker = dialog
            dialog.show(activity.supportFragmentManager, "media.picker.dialog")
        }
    }
}
