/*
 * Confirm-dialog callback that dismisses the dialog, then passes the user's id and the stored
 * contact action to the view model's postUserType.
 */
package app.officialaccount.callbacks

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class RemoveContactDialogAction(
    val fragment: OfficialAccountFragment,
    val user: User,
    val action: ContactAction2
) :
    (ConfirmDialog) -> Unit {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.officialViewModel.postUserType(user.id, action)
    }
}
