package app.groupsettings

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity

/** The leave-group request's result handler ([onResult]) as a class, for the Java click listener. */
class GroupSettingsResultLambda(private val activity: GroupSettingsActivity) : (Any?) -> Unit {
	override fun invoke(data: Any?) = activity.onResult().invoke(data)
}

/** The owner's leave dialog confirm action ([getDismissLambda]) as a class, for the Java click listener. */
class GroupSettingsDismissLambda(private val activity: GroupSettingsActivity) : (ConfirmDialog) -> Unit {
	override fun invoke(dialog: ConfirmDialog) = activity.getDismissLambda().invoke(dialog)
}
