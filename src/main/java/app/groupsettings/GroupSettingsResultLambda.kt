/*
 * Maps a Resource status to screen behaviour. Success-like statuses announce that the group was
 * left and close the screen, error statuses show a status dialog, and the loading status shows
 * progress.
 */
package app.groupsettings

import app.event.EventBus
import app.event.LeaveGroupEvent
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.BaseResponse
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity

fun GroupSettingsActivity.onResult(): (Any?) -> Unit {
	return { data ->
		val resourceData = data as Resource<*>
		// Status ordinals: 1 and 3 finish the screen, 2 and 5 show the error, 4 shows progress
		when (resourceData.status.ordinal) {
			1, 3 -> {
				hideProgress()
				// The event carries the room id, or an empty string when no room is loaded.
				EventBus.post(LeaveGroupEvent(groupViewModel.room?.id ?: ""))
				finish()
			}

			2, 5 -> {
				errorShown = true
				hideProgress()
				// The payload must be a BaseResponse or null, otherwise the cast throws.
				// errorShown is set before the dialog appears.
				showStatusDialog(resourceData.status, (resourceData.data as BaseResponse?)?.statusCode, (resourceData.data as BaseResponse?)?.message, (resourceData.data as BaseResponse?)?.code, false)
			}

			4 -> showProgress()
			else -> hideProgress()
		}
	}
}
