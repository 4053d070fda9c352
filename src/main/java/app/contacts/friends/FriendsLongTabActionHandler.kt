/*
 * Runs the action picked in a friend's long-tap dialog. The dialog is always dismissed first, and
 * nothing more happens if the fragment has no activity. Ordinal 0 posts the user id to the room
 * trigger, 8 and 9 send the request straight away, and 10 opens the profile. Ordinals 5, 6 and 7
 * first build a confirm dialog whose onShow callback dismisses it and sends the same request
 * through requestContacts.
 */
package app.contacts.friends

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.profile.UserProfileActivity

/** Runs the action picked in the long-press dialog of a friend. */
class FriendsLongTabActionHandler(
    val fragment: FriendsFragment,
    val user: User
) : (ContactLongTabDialog, ContactAction2) -> Unit {

    override fun invoke(dialogContact: ContactLongTabDialog, type: ContactAction2) {
        dialogContact.dismiss()
        if (fragment.activity == null) {
            return
        }
        // Branches on the enum ordinal, not on named constants, so reordering or inserting
        // ContactAction2 values changes which action runs. Ordinals 1 to 4 and any other value
        // do nothing.
        when (type.ordinal) {
            0 -> {
                if (fragment.activity != null) {
                    // postValue hands the id to roomIdTrigger asynchronously rather than setting
                    // it in place.
                    fragment.friendsViewModel.roomIdTrigger.postValue(user.id)
                }
            }

            5 -> {
                fragment.activity?.let { activity ->
                    val builder = ConfirmDialog.Builder(activity, type)
                    // resolveText takes a tag and a def string resource. The {display_name} token
                    // in the resulting text is then replaced with the user's display name.
                    builder.message = fragment.platformService.resolveText(
                        R.string.tag_contacts_friend_dialog_002,
                        R.string.def_contacts_friend_dialog_002
                    ).replace("{display_name}", user.userDisplayName)
                    builder.confirmText = fragment.platformService.resolveText(
                        R.string.tag_general_dialog_010,
                        R.string.def_general_dialog_010
                    )
                    // Whenever the builder invokes onShow, the dialog is dismissed and
                    // requestContacts receives the user id with the same action type.
                    builder.onShow = { dialog ->
                        dialog.dismiss()
                        fragment.friendsViewModel.requestContacts(user.id, type)
                    }
                    ConfirmDialog(builder).show()
                }
            }

            6 -> {
                fragment.activity?.let { activity ->
                    val builder = ConfirmDialog.Builder(activity, type)
                    // Same flow as ordinal 5, with the 003 message and the 011 confirm text.
                    builder.message = fragment.platformService.resolveText(
                        R.string.tag_contacts_friend_dialog_003,
                        R.string.def_contacts_friend_dialog_003
                    ).replace("{display_name}", user.userDisplayName)
                    builder.confirmText = fragment.platformService.resolveText(
                        R.string.tag_general_dialog_011,
                        R.string.def_general_dialog_011
                    )
                    builder.onShow = { dialog ->
                        dialog.dismiss()
                        fragment.friendsViewModel.requestContacts(user.id, type)
                    }
                    ConfirmDialog(builder).show()
                }
            }

            7 -> {
                fragment.activity?.let { activity ->
                    val builder = ConfirmDialog.Builder(activity)
                    builder.message = fragment.platformService.resolveText(
                        R.string.tag_contacts_friend_dialog_001,
                        R.string.def_contacts_friend_dialog_001
                    ).replace("{display_name}", user.userDisplayName)
                    builder.confirmText = fragment.platformService.resolveText(
                        R.string.tag_general_dialog_009,
                        R.string.def_general_dialog_009
                    )
                    builder.onShow = { dialog ->
                        dialog.dismiss()
                        fragment.friendsViewModel.requestContacts(user.id, type)
                    }
                    ConfirmDialog(builder).show()
                }
            }

            // These two ordinals skip any confirmation and send the request at once.
            8, 9 -> fragment.friendsViewModel.requestContacts(user.id, type)

            10 -> {
                // The profile opens with the same false flag that a row tap uses.
                fragment.activity?.let { activity ->
                    UserProfileActivity.start(activity, user, false)
                }
            }

            else -> {
            }
        }
    }
}
