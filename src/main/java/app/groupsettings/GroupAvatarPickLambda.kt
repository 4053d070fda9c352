/*
 * Returns a permission-result callback that, when access is granted, prepares a fixed file under a
 * camera/group cache folder and launches the camera to write the group avatar photo there.
 */
package app.groupsettings

import android.os.Environment
import androidx.core.content.FileProvider
import app.ui.ViewHelper
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity
import java.io.File

fun GroupSettingsActivity.getGroupAvatarPickLambda(): (Any) -> Unit {
	return {
		val allGranted = it as Boolean
		if (allGranted) {
			// The external cache is used when storage is mounted or not removable, otherwise the
			// internal cache is. The callback throws if its argument is not a Boolean, or if
			// externalCacheDir is null on the external branch. The file name is fixed, so each
			// capture overwrites the previous one.
			val path = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED || !Environment.isExternalStorageRemovable()) externalCacheDir!!.path
			else this.cacheDir.path

			val file = File(path + File.separator + "camera/group")
			if (!file.exists()) file.mkdirs()

			val photoFile = File(file.absolutePath + File.separator + "group_avatar_image.jpg")
			val photoURI = app.callback.ImageUtils.getUriForFile(this, photoFile)
			ViewHelper.launchCamera(this, photoURI)
		}
	}
}
