/*
 * When the confirm dialog fires, it closes the dialog and asks the repository for a new invite
 * link for the current room. Each result is passed to InviteLinkResultLambda for as long as the
 * activity's lifecycle is active.
 */
package app.groupinvite

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.settings.invite.GroupInviteSettingsActivity

class InviteLinkObserverLambda(
    private val activity: GroupInviteSettingsActivity,
) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        // With no room set, an empty session id is sent.
        activity.viewModel.repo.generateInviteLink(activity.viewModel.room?.sessionId ?: "")
            .observe(
                activity,
                androidx.lifecycle.Observer(
                    InviteLinkResultLambda(activity)
                )
            )
    }
}
