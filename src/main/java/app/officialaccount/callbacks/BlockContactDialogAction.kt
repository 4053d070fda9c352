/*
 * Confirm-dialog callback with the same body as the add and remove callbacks; only the action
 * value given at construction differs, and it reaches postUserType after the dialog is dismissed.
 */
package app.officialaccount.callbacks

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class BlockContactDialogAction(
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
