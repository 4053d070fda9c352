package app.favorite.handlers

import app.chat.dialog.ConfirmDialog
import model.ContactAction
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment

/**
 * Same flow as [UserConfirmActionOne]: dismisses the dialog, then passes
 * the captured user and selection to viewModel.loadContact.
 */
class UserConfirmActionTwo(
    val fragment: FavoriteFragment,
    val user: User,
    val selection: ContactAction,
) : (ConfirmDialog) -> Unit {

    /**
     * Dismisses first, so the dialog closes even if loadContact throws. The captured user and
     * selection never change after construction.
     */
    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()
        fragment.favoriteViewModel.loadContact(user, selection)
    }
}
