/*
 * Reacts to the choice made in the long-press contact dialog: the dialog is always dismissed
 * first, then only three actions do anything. REMOVE opens a confirmation naming the user,
 * INFORMATION opens the user's profile, and APPROVE_REQUEST hands the user's id and add source to
 * the view model. Any other action just closes the dialog.
 */
package gochat.thai.app.presentation.contacts.add

import android.content.Intent
import com.snocko.goochat.R
import model.AddType
import app.model.ContactAction2
import app.callback.putObjectExtra
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.DialogAlertMessage
import gochat.thai.app.presentation.profile.UserProfileActivity
import app.storage.UiText2
import addfriend.DismissDialogAction

class ContactLongTabActionHandler(private val activity: AddFriendActivity, private val user: User) :
    Function2<ContactLongTabDialog, ContactAction2, Unit> {

    override fun invoke(dialog: ContactLongTabDialog, action: ContactAction2) {
        dialog.dismiss()

        when (action) {
            ContactAction2.REMOVE -> {
                // The "{display_name}" placeholder in the message is replaced with the user's
                // display name.
                val nameinfo1 = activity.stringProvider.resolveText(
                    R.string.tag_user_profile_info_dialog_37,
                    R.string.def_user_profile_info_dialog_37
                ).replace(
                    "{display_name}",
                    user.userDisplayName
                )

                // This local dialog shadows the parameter, which is already dismissed. The right
                // button is red and outside taps cannot close the dialog.
                val dialog = DialogAlertMessage.createFull(
                    title = "",
                    message = nameinfo1,
                    textRight = UiText2.instance.getString(
                        R.string.tag_general_dialog_014,
                        R.string.def_general_dialog_014
                    ),
                    focusLeft = false,
                    textLeft = activity.stringProvider.resolveText(
                        R.string.tag_user_profile_info_dialog_10,
                        R.string.def_user_profile_info_dialog_10
                    ),
                    rightTextColor = activity.resources.getColor(R.color.red),
                    isOutsideClickable = false
                )

                // Only the right button gets a handler here, built with this activity and user.
                dialog.onRightClick = DismissDialogAction(activity, user)

                dialog.showAlert(activity.supportFragmentManager)
            }

            ContactAction2.INFORMATION -> {
                val intent = Intent(activity, UserProfileActivity::class.java).apply {
                    // The profile receives the user object under "extra_user_friend" and is told
                    // it was not opened from a group chat.
                    putObjectExtra(this, "extra_user_friend", user)
                    putExtra("extra_is_from_group_chat", false)
                }
                activity.startActivity(intent)
            }

            ContactAction2.APPROVE_REQUEST -> {
                val viewModel = activity.viewModel
                val userId = user.id
                val addFrom = AddType.fromValue(user.addedFrom)
                // Sets a value on the view model's addRequest rather than calling a method,
                // pairing the user's id with the AddType that AddType.fromValue derives from
                // user.addedFrom.
                viewModel.addRequest.value = Pair(userId, addFrom)
            }

            else -> {
            }
        }
    }
}
