/*
 * On a long press, remembers the user in the view model, shows the hidden-contact settings dialog
 * and sends the dialog's choice on to ContactDialogResultAction.
 */
package app.selrenix

import model.ContactDialogType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity

class ContactLongClickAction(private val activity: SelreNixActivity) :
  (User) -> Unit {
  override fun invoke(user: User) {
    // Must be set before the dialog's action fires, because actionResult reads selectedUser.isOa
    // to pick the repository.
    activity.viewModel.selectedUser = user

    val dialog = ContactLongTabDialog.Factory.newInstance(user, ContactDialogType.SETTING_HIDDEN)
    dialog.show(activity.supportFragmentManager)
    // The dialog's action is converted with toContactAction before it is handled.
    dialog.callback = { d, action -> ContactDialogResultAction(activity, user)(d, action.toContactAction()) }
  }
}
