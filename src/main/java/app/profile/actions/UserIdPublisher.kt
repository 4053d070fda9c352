/*
 * Confirm-dialog callback that closes the dialog and, when the shown user has an id, sets that id
 * on contactUserIdTrigger. Otherwise it only dismisses the dialog.
 */
package app.profile.actions

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.profile.UserProfileActivity

class UserIdPublisher(
    private val activity: UserProfileActivity
) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        activity.viewModel.user?.id?.let {
            activity.viewModel.contactUserIdTrigger.value = it
        }
    }
}
