/*
 * Confirm-dialog callback: dismisses the dialog, then sets the room's session id on
 * sessionIdTrigger, which the view model maps to a group refresh.
 */
package app.contacts.group

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

class SessionIdSetter(
    private val fragment: GroupFragment,
    private val room: Room
) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.viewModel.sessionIdTrigger
            .setValue(this.room.sessionId.orEmpty())
    }
}
