package app.selrenix

import app.model.ContactAction2
import model.ContactAction

/**
 * The contact dialog reports its menu choices as ContactAction2, while the hidden-contacts screen
 * (ContactDialogResultAction, SelreNixViewModel.actionTrigger) works with ContactAction. Its page's
 * two rows report ContactAction2.SHOW_CONTACT and DELETE_CONTACT, which map to the ContactAction of
 * that name; any other choice maps to NONE, which the screen ignores.
 */
fun ContactAction2.toContactAction(): ContactAction = when (this) {
    ContactAction2.SHOW_CONTACT -> ContactAction.SHOW_CONTACT
    ContactAction2.DELETE_CONTACT -> ContactAction.DELETE_CONTACT
    else -> ContactAction.NONE
}
