/*
 * Reacts to a MockMessageTestEvent by running the progress dialog's current state through
 * DialogStateUpdater(0, 0) and writing the result back. It does nothing while progressDialog2 is
 * null.
 */
package app.clicks

import app.chat.dialog.DialogProgressTextState
import app.chat.dialog.DialogStateUpdater
import app.event.MockMessageTestEvent
import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity

class ComposeDialogResetHandler(private val activity: CreateGroupActivity) : (MockMessageTestEvent) -> Unit {

    override fun invoke(e: MockMessageTestEvent) {
        /** Apply a state update to the shown progress dialog */
        activity.progressDialog2?.let { dialog ->
            val updater = DialogStateUpdater(0, 0)
            // The cast allows null, and a null state stays null without reaching the updater.
            val current = dialog.stateHolder.value as DialogProgressTextState?
            dialog.stateHolder.value = if (current != null) updater.invoke(current) else null
        }
    }
}
