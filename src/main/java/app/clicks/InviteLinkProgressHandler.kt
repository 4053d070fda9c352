/*
 * Shows or dismisses a progress dialog. With true it builds a DialogProgressText with starting
 * state DialogProgressTextState(0, 0), stores it in progressDialog2 and shows it; with false it
 * dismisses the stored dialog.
 */
package app.clicks

import android.os.Bundle
import app.chat.dialog.DialogProgressTextState
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity
import gochat.thai.app.presentation.dialog.DialogProgressText

class InviteLinkProgressHandler(private val activity: CreateGroupActivity) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        if (!show) {
            activity.progressDialog2?.dismiss()
        } else {
            val dialog = DialogProgressText()
            dialog.arguments = Bundle().apply {
                putParcelable("key_extra_state", DialogProgressTextState(0, 0))
            }
            // Storing the dialog lets the false branch and ComposeDialogResetHandler reach this
            // same instance.
            activity.progressDialog2 = dialog
            dialog.show(activity.supportFragmentManager, "dialog_invite_link")
        }
    }
}
