/*
 * Callback for a ConfirmDialog. It dismisses the dialog, then feeds the room's sessionId into
 * userIdTrigger, using an empty string when that id is null.
 */
package app.favorite.handlers

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment

class RoomSessionSetter(
    val fragment: FavoriteFragment,
    val room: Room,
) : (ConfirmDialog) -> Unit {

    override fun invoke(dialog: ConfirmDialog) {
        dialog.dismiss()

        fragment.favoriteViewModel.userIdTrigger.setValue(room.sessionId ?: "")
    }
}
