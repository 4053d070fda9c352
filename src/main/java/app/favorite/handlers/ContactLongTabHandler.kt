/*
 * Handles the action a user picks from the long-press dialog on a favorite contact, after that
 * dialog is dismissed. Quick actions go straight to the fragment's FavoriteViewModel, either
 * posting the user id for a room lookup or calling loadContact. The three destructive actions
 * first show a ConfirmDialog whose onShow callback gets the fragment, user and action. Profile
 * opens either an official landing page or the user profile screen.
 */
package app.favorite.handlers

import app.chat.dialog.ConfirmDialog
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.profile.UserProfileActivity
import model.ContactAction

/**
 * Used as a function value of type (ContactLongTabDialog, ContactAction) -> Unit, so the dialog
 * can call it with itself and the chosen action; each instance is bound to one fragment and one
 * user.
 */
class ContactLongTabHandler(val fragment: FavoriteFragment, val user: User) :
    (ContactLongTabDialog, ContactAction) -> Unit {
    override fun invoke(dialogContact: ContactLongTabDialog, type: ContactAction) {
        // The long-press dialog is closed before anything else, including the early return below,
        // so it is dismissed even when the fragment has lost its activity.
        dialogContact.dismiss()
        // A fragment detached from its activity cannot show dialogs or start screens, so every
        // action is dropped in that case.
        if (fragment.activity == null) return
        when (type) {
            ContactAction.SELECT -> {
                // postValue hands the id to the view model asynchronously; roomIdTrigger feeds
                // roomResult, which looks up the room for this user id.
                fragment.favoriteViewModel.roomIdTrigger.postValue(user.id)
            }
            ContactAction.REMOVE -> {
                // activity is read again into a local because the property getter cannot be
                // smart-cast from the earlier null check.
                val activity = fragment.activity ?: return
                val builder = ConfirmDialog.Builder(activity).apply {
                    // The resolved text carries a {display_name} placeholder that is swapped for
                    // the contact's name, so a template containing "{display_name}" shows the
                    // user's display name in its place.
                    message = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_contacts_friend_dialog_002,
                        com.snocko.goochat.R.string.def_contacts_friend_dialog_002
                    ).replace("{display_name}", user.userDisplayName)
                    confirmText = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_general_dialog_010,
                        com.snocko.goochat.R.string.def_general_dialog_010
                    )
                    destructive = true
                    // Inside apply the receiver is the builder, so the qualified this picks the
                    // handler's user rather than any like-named builder member; the chosen action
                    // is passed along with it.
                    onShow =
                        UserConfirmActionOne(fragment, this@ContactLongTabHandler.user, type)
                }
                ConfirmDialog(builder).show()
            }

            ContactAction.BLOCKED -> {
                val activity = fragment.activity ?: return
                val builder = ConfirmDialog.Builder(activity).apply {
                    message = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_contacts_friend_dialog_003,
                        com.snocko.goochat.R.string.def_contacts_friend_dialog_003
                    ).replace("{display_name}", user.userDisplayName)
                    confirmText = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_general_dialog_011,
                        com.snocko.goochat.R.string.def_general_dialog_011
                    )
                    destructive = true
                    onShow =
                        UserConfirmActionTwo(fragment, this@ContactLongTabHandler.user, type)
                }
                ConfirmDialog(builder).show()
            }

            ContactAction.DELETE -> {
                val activity = fragment.activity ?: return
                val builder = ConfirmDialog.Builder(activity).apply {
                    message = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_contacts_friend_dialog_001,
                        com.snocko.goochat.R.string.def_contacts_friend_dialog_001
                    ).replace("{display_name}", user.userDisplayName)
                    destructive = true
                    confirmText = fragment.platformService.resolveText(
                        com.snocko.goochat.R.string.tag_general_dialog_009,
                        com.snocko.goochat.R.string.def_general_dialog_009
                    )
                    onShow =
                        UserConfirmActionThree(fragment, this@ContactLongTabHandler.user, type)
                }
                ConfirmDialog(builder).show()
            }

            // Favorite and unfavorite skip the confirmation dialog; loadContact routes them to the
            // official-account or contact repository by the user's isOa flag.
            ContactAction.FAVORITE, ContactAction.UNFAVORITE -> {
                fragment.favoriteViewModel.loadContact(user, type)
            }
            ContactAction.PROFILE -> {
                val activity = fragment.activity ?: return
                // Official accounts open their own landing page instead of the user profile
                if (user.isOa == true) fragment.showOfficialLanding(user.id) else UserProfileActivity.start(
                    activity,
                    user,
                    false
                )
            }
            else -> {
            }
        }
    }
}
