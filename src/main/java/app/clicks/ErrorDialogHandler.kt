/*
 * Shows the create-group activity's status dialog for an ErrorDialogRequested, passing its status,
 * numeric status code, message and code through unchanged.
 */
package app.clicks

import gochat.thai.app.presentation.contacts.contacts_all.groups.create.CreateGroupActivity

class ErrorDialogHandler(private val activity: CreateGroupActivity) : (ErrorDialogRequested) -> Unit {

    override fun invoke(dialogRequest: ErrorDialogRequested) {
        /** Failed */
        activity.showStatusDialog(
            dialogRequest.status,
            dialogRequest.statusCode,
            dialogRequest.message,
            dialogRequest.code
        )
    }
}
