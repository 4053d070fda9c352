/*
 * Serves as a confirm-dialog callback: when invoked it closes the dialog, then asks the
 * official-account view model to post the stored contact action for the user's id.
 */
package app.officialaccount.callbacks

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class AddContactDialogAction(
    val fragment: OfficialAccountFragment,
    val user: User,
    val action: ContactAction2
) : (ConfirmDialog) -> Unit {
    override fun invoke(d: ConfirmDialog) {
        d.dismiss()
        fragment.officialViewModel.postUserType(user.id, action)
    }

}
