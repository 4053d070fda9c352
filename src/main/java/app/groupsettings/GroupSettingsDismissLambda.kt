/*
 * Gives the ConfirmDialog confirm callback, which dismisses the dialog and then opens the transfer
 * screen with argument 1.
 */
package app.groupsettings

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.GroupSettingsActivity

fun GroupSettingsActivity.getDismissLambda(): (ConfirmDialog) -> Unit {
	return { dialog: ConfirmDialog ->
		dialog.dismiss()
		openTransferActivity(1)
	}
}
