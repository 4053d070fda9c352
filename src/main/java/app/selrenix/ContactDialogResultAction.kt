/*
 * Handles the choice made in the long-press contact dialog. Showing or deleting a contact closes
 * the dialog and sends the user id and action to the view model's actionTrigger. Any other action
 * leaves the dialog open.
 */
package app.selrenix

import model.ContactAction
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.settings.contact.hidden.SelreNixActivity

class ContactDialogResultAction(
  private val activity: SelreNixActivity,
  private val user: User
) : (ContactLongTabDialog, ContactAction) -> Unit {
  override fun invoke(dialog: ContactLongTabDialog, type: ContactAction) {
    when (type) {
      ContactAction.SHOW_CONTACT -> {
        dialog.dismiss()
        // Sending the trigger makes SelreNixViewModel.actionResult start the matching repository
        // call.
        activity.viewModel.actionTrigger.value = Pair(user.id, type)
      }
      ContactAction.DELETE_CONTACT -> {
        dialog.dismiss()
        activity.viewModel.actionTrigger.value = Pair(user.id, type)
      }
      else -> {}
    }
  }
}
