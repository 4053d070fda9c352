/*
 * Handles a click in the group settings bottom-sheet menu. The sheet is dismissed first, then the
 * clicked id is dispatched.
 */
package app.groupsettings

import androidx.lifecycle.Observer
import app.callback.ImageUtils.requestCameraPermissionFor
import app.callback.ImageUtils.requestStoragePermission
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity
import gochat.thai.app.presentation.dialog.base.BaseBottomSheetItemMenuDialog

fun GroupSettingsActivity.getGroupSettingsMenuLambda(): (Any, Any) -> Unit {
	return { dialog: Any, clickedId: Any ->
		dialog as BaseBottomSheetItemMenuDialog<*>
		dialog.dismiss()
		// Id 1 asks for camera permission and then captures a photo. Id 2 asks for storage
		// permission and then opens the picker. Id 3 deletes the avatar. Any other id only closes
		// the sheet.
		when (clickedId as Int) {
			1 -> {
				requestCameraPermissionFor(this@getGroupSettingsMenuLambda, getGroupAvatarPickLambda())
			}

			2 -> {
				requestStoragePermission(this, supportFragmentManager, getMediaLambda(), true)
			}

			3 -> {
				val viewModel = groupViewModel
				val sessionId = viewModel.room?.sessionId ?: ""
				// The deletion result is observed with this activity as lifecycle owner and
				// handled by onUpdateResult.
				viewModel.repo.deleteGroupAvatar(sessionId).observe(this, Observer(onUpdateResult()))
			}

			else -> {

			}
		}
	}
}
