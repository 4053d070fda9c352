package app.favorite.handlers

import app.chat.dialog.ConfirmDialog
import model.ContactAction
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment

/**
 * Dismisses the dialog, then passes the captured user and selection to
 * viewModel.loadContact.
 */
class UserConfirmActionOne(
    val fragment: FavoriteFragment,
    val user: User,
    val selection: ContactAction,
) : (ConfirmDialog) -> Unit {

    /**
     * Dismisses before loading, so the dialog closes even if loadContact throws. User and
     * selection are fixed at construction.
     */
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.favoriteViewModel.loadContact(user, selection)
    }
}
