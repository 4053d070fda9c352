/*
 * Confirm-dialog callback that closes the dialog and asks the profile activity's view model to set
 * the given user's contact status to BLOCK.
 */
package app.profile.actions

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.profile.UserProfileActivity

class BlockUserAction(
    private val activity: UserProfileActivity,
    private val user: User
) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        activity.viewModel.setUserStatus(
            user.id,
            ContactAction2.BLOCK
        )
    }
}
