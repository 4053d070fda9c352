/*
 * Handles a long press on a suggestion row by opening a contact dialog of the add-friend type for
 * that user. The dialog then receives a handler bound to the same activity and user.
 */
package gochat.thai.app.presentation.contacts.add

import model.ContactDialogType
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog

class ContactLongPressHandler(private val activity: AddFriendActivity) :
    Function3<ContactsAddAdapter.SuggestionViewHolder?, User, Int, Unit> {

    override fun invoke(
        holder: ContactsAddAdapter.SuggestionViewHolder?,
        user: User,
        index: Int
    ) {
        // With a null holder or a holder without a binding, no dialog is shown.
        holder?.binding?.let {
            val contactDialog = ContactLongTabDialog
                .newInstance(user, ContactDialogType.ADD_FRIEND)
            contactDialog.show(activity.supportFragmentManager)

            // Attached after show.
            contactDialog.callback = ContactLongTabActionHandler(
                activity = activity,
                user = user
            )
        }
    }

}
