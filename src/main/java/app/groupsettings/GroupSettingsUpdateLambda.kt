/*
 * Maps an avatar-update Resource status: success ordinals reload the avatar, error ordinals show a
 * status dialog, and ordinal 4 shows progress.
 */
package app.groupsettings

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity

fun GroupSettingsActivity.onUpdateResult(): (Any?) -> Unit {
	return { data ->
		data as Resource<*>
		// Status ordinals: 1 and 3 reload the avatar, 2 and 5 show the error, 4 shows progress
		when (data.status.ordinal) {
			1, 3 -> {
				hideProgress()
				loadAvatar("")
			}

			4 -> showProgress()
			2, 5 -> {
				hideProgress()
				// The payload must be a Containers or null. Unlike onResult, errorShown is not set
				// here.
				showStatusDialog(data.status, (data.data as Containers<*>?)?.statusCode, (data.data as Containers<*>?)?.message, (data.data as Containers<*>?)?.code, false)
			}

			else -> hideProgress()
		}
	}
}
