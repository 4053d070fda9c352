/*
 * Confirm-dialog callback: it closes the dialog first, then asks the contacts view model to run
 * loadContacts with this user's id and the chosen ContactAction2.
 */
package app.contacts.ui2

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.ContactsFragment
import app.model.ContactAction2

class ContactsConfirmAction(
    private val fragment: ContactsFragment,
    private val user: User,
    private val type: ContactAction2
) : Function1<ConfirmDialog, Unit> {
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.viewModel.loadContacts(user.id, type)
    }
}
