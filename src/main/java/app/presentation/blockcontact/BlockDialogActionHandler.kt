/*
 * Acts as the callback for the long-press contact dialog. For delete and unblock it closes the
 * dialog and then posts the user id and action to the view model's friendAction, which starts the
 * matching repository call. Any other action is ignored and the dialog stays open.
 */
package app.presentation.blockcontact

import app.model.ContactAction2
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity

class BlockDialogActionHandler(
    private val activity: BlockContactActivity,
    private val user: User,
) : (ContactLongTabDialog, ContactAction2) -> Unit {
    override operator fun invoke(fragment: ContactLongTabDialog, type: ContactAction2) {
        when (type) {
            ContactAction2.DELETE_USER -> {
                fragment.dismiss()
                // Assigning value is a LiveData setValue, so this must run on the main thread.
                activity.viewModel.friendAction.value = user.id to type
            }
            ContactAction2.UNBLOCK -> {
                fragment.dismiss()
                activity.viewModel.friendAction.value = user.id to type
            }
            
            else -> {
            }
        }
    }
}
