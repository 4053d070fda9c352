/*
 * Handles the action picked in a contact's long-press dialog for one user. It closes the dialog
 * first and acts only while the fragment still has an activity. Copying posts the user id to the
 * view model, and opening the profile starts the profile screen. Channel subscribe and unsubscribe
 * go to the view model's loadContacts. The three removal or cancel actions each open a destructive
 * confirmation dialog whose onShow holds a matching confirm action for this fragment and user. Any
 * other action does nothing.
 */
package app.contacts.ui2

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.profile.UserProfileActivity
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance can be passed wherever a
 * two-argument callback taking the dialog and the action is expected.
 */
class ContactLongTabHandler(
    val contactsFragment: ContactsFragment,
    val user: User
) : Lambda<Unit>(2),
    Function2<ContactLongTabDialog, ContactAction2, Unit> {
    override fun invoke(dialogContact: ContactLongTabDialog, type: ContactAction2) {
        // The dialog is dismissed before the activity check, so it closes even when the fragment
        // has no activity and nothing else happens.
        dialogContact.dismiss()
        contactsFragment.activity?.let { activity ->
            when (type) {
                ContactAction2.COPY_USER_ID -> {
                    // This action also needs a non-null context, and the user id is the only value
                    // sent to roomIdRequests.
                    contactsFragment.context?.let { context ->
                        val viewModel = this.contactsFragment.viewModel
                        val purpose = user.id
                        viewModel.roomIdRequests.postValue(purpose); }
                }

                ContactAction2.REMOVE_FAVORITE_CONFIRM -> {
                    val b0 = ConfirmDialog.Builder(
                        activity,
                        ContactAction2.REMOVE_FAVORITE_CONFIRM
                    )
                    // The message is resolved from a tag and a default string resource, then the
                    // {display_name} placeholder is replaced with the user's display name.
                    b0.message = this.contactsFragment.platformService.resolveText(
                            R.string.tag_contacts_friend_dialog_002,
                            R.string.def_contacts_friend_dialog_002
                        ).replace("{display_name}", user.userDisplayName)
                    b0.confirmText = this.contactsFragment.platformService.resolveText(
                        R.string.tag_general_dialog_010,
                        R.string.def_general_dialog_010
                    )
                    b0.destructive = true
                    b0.onShow = ContactsConfirmAction(
                        contactsFragment,
                        user,
                        ContactAction2.REMOVE_FAVORITE_CONFIRM
                    )
                    ConfirmDialog(b0).show()
                }

                ContactAction2.CANCEL_FRIENDS_CONFIRM_REQUEST -> {
                    val b0 = ConfirmDialog.Builder(
                        activity,
                        ContactAction2.CANCEL_FRIENDS_CONFIRM_REQUEST
                    )
                    b0.message = this.contactsFragment.platformService.resolveText(
                            R.string.tag_contacts_friend_dialog_003,
                            R.string.def_contacts_friend_dialog_003
                        ).replace("{display_name}", user.userDisplayName)
                    b0.confirmText = this.contactsFragment.platformService.resolveText(
                        R.string.tag_general_dialog_011, R.string.def_general_dialog_011
                    )
                    b0.destructive = true
                    b0.onShow =
                        ContactsConfirmAction2(
                            contactsFragment,
                            user,
                            ContactAction2.CANCEL_FRIENDS_CONFIRM_REQUEST
                        )
                    ConfirmDialog(b0).show()
                }

                ContactAction2.OPEN_PROFILE -> {
                    UserProfileActivity.start(activity, user, false)
                }

                // Unlike the two confirmations above, this builder is created without an action
                // argument, and the confirm action handed to onShow is ContactsConfirmAction3.
                ContactAction2.REMOVE_FRIENDS_CONFIRM -> {
                    val b0 = ConfirmDialog.Builder(activity)
                    b0.message = this.contactsFragment.platformService.resolveText(
                            R.string.tag_contacts_friend_dialog_001,
                            R.string.def_contacts_friend_dialog_001
                        ).replace("{display_name}", user.userDisplayName)
                    b0.destructive = true
                    b0.confirmText = this.contactsFragment.platformService.resolveText(
                        R.string.tag_general_dialog_009, R.string.def_general_dialog_009
                    )
                    b0.onShow =
                        ContactsConfirmAction3(contactsFragment, user, ContactAction2.REMOVE_FRIENDS_CONFIRM)
                    ConfirmDialog(b0).show()
                }

                // Both channel actions share one call; the chosen action is passed along with the
                // user id, so the same call serves both.
                ContactAction2.CHANNEL_SUBSCRIBE, ContactAction2.CHANNEL_UNSUBSCRIBE -> {
                    val viewModel2 = this.contactsFragment.viewModel
                    val id = user.id
                    viewModel2.loadContacts(id, type); }

                else -> {
                }
            }
        }
    }
}
