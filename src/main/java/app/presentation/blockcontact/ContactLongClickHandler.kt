/*
 * Handles a row's secondary tap. It records the user as the view model's currentUser, then opens
 * the contact dialog in SETTING_BLOCK mode with a BlockDialogActionHandler for that user.
 */
package app.presentation.blockcontact

import model.ContactDialogType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.settings.contact.block.BlockContactActivity

class ContactLongClickHandler(
    private val activity: BlockContactActivity,
) : (User) -> Unit {
    override operator fun invoke(user: User) {
        // This must come before any dialog action, because friendResult reads currentUser.isOa to
        // pick the repository.
        activity.viewModel.currentUser = user
        ContactLongTabDialog.Factory
            .newInstance(user, ContactDialogType.SETTING_BLOCK)
            .also { it.show(activity.supportFragmentManager) }
            .also { it.callback = BlockDialogActionHandler(activity, user) }
    }
}
