package app.selrenix

import app.model.ContactAction2
import model.ContactAction

/**
 * The contact dialog reports its menu choices as ContactAction2, while the hidden-contacts screen
 * (ContactDialogResultAction, SelreNixViewModel.actionTrigger) works with ContactAction. The two
 * enums share their names, so a choice maps to the ContactAction of the same name; a name
 * ContactAction does not have maps to NONE, which the screen ignores.
 */
fun ContactAction2.toContactAction(): ContactAction =
    ContactAction.values().firstOrNull { it.name == name } ?: ContactAction.NONE
