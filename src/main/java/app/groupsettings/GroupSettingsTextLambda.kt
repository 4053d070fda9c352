/*
 * Adapts the picker's path callback by dropping the path and calling onAvatarPathSelected.
 */
package app.groupsettings

import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity

fun GroupSettingsActivity.onPathSelected(): (String) -> Unit {
	return { _ ->
		onAvatarPathSelected()
	}
}
