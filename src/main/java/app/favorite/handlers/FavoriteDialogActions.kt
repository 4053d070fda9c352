package app.favorite.handlers

import app.model.ContactAction2
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import model.ContactAction

/**
 * The long-press dialog reports its actions as ContactAction2, the favourites' handler acts on
 * ContactAction. Each dialog action becomes the favourites' action that does what the contacts
 * list's handler (app.contacts.ui2.ContactLongTabHandler) does for it on the same dialog: open the
 * chat, the three confirmations (remove favourite, block, delete friend), (un)favourite and the
 * profile. Actions the contacts list ignores become NONE, which the favourites ignore too.
 */
fun ContactAction2.toFavoriteAction(): ContactAction = when (this) {
    ContactAction2.COPY_USER_ID -> ContactAction.SELECT
    ContactAction2.REMOVE_FAVORITE_CONFIRM -> ContactAction.REMOVE
    ContactAction2.CANCEL_FRIENDS_CONFIRM_REQUEST -> ContactAction.BLOCKED
    ContactAction2.REMOVE_FRIENDS_CONFIRM -> ContactAction.DELETE
    ContactAction2.CHANNEL_SUBSCRIBE -> ContactAction.FAVORITE
    ContactAction2.CHANNEL_UNSUBSCRIBE -> ContactAction.UNFAVORITE
    ContactAction2.OPEN_PROFILE -> ContactAction.PROFILE
    else -> ContactAction.NONE
}

/** This handler as the dialog's callback, which receives the dialog's ContactAction2. */
fun ContactLongTabHandler.asDialogCallback(): (ContactLongTabDialog, ContactAction2) -> Unit =
    { dialog, action -> invoke(dialog, action.toFavoriteAction()) }
