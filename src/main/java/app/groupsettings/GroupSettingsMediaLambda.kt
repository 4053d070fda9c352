/*
 * Returns a permission-result callback that opens a photo-only media picker for the current room
 * and routes the chosen path to the avatar handler.
 */
package app.groupsettings

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity
import gochat.thai.app.presentation.dialog.MediaPickerDialog

fun GroupSettingsActivity.getMediaLambda(): (Any) -> Unit {
	return {
		val allGranted = it as Boolean
		if (allGranted) {
			// A null room gives the room id as the string "null" and an empty session id. Request
			// code 65 is passed to the picker.
			val dialog = MediaPickerDialog.MediaPickerFactory.create(pendingAction, groupViewModel.room?.id.toString(), groupViewModel.room?.sessionId ?: "", photoOnly = true, requestCode = 65)
			mediaPickerDialog = dialog
			dialog.show(supportFragmentManager, "media.picker.dialog")
		}
		// This runs even when permission is denied, so a picker kept from an earlier grant gets
		// its handler reassigned.
		mediaPickerDialog?.onPathSelected = onPathSelected()
	}
}
