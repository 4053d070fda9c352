/*
 * Handles a choice made in the long-press contact dialog for one user on the official-account
 * screen. It closes that dialog and then takes one of three paths: it opens a room for the user,
 * shows a destructive confirmation whose onShow action is bound to the fragment, the user and the
 * choice, or posts a favorite change straight to the fragment's view model. Each branch reads the
 * fragment's activity, context or view model, so it acts only while the fragment is attached.
 */
package app.officialaccount.callbacks

import app.chat.dialog.ConfirmDialog
import app.model.ContactAction2
import com.snocko.goochat.R
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog

internal class ContactLongTapHandler(
    private val fragment: OfficialAccountFragment,
    private val user: User
) :
    Function2<ContactLongTabDialog, ContactAction2, Unit> {
    override fun invoke(dialog: ContactLongTabDialog, type: ContactAction2) {
        dialog.dismiss()
        // Bails out once the fragment is detached; the long-press dialog is already dismissed, so
        // the tap is simply dropped.
        if (fragment.activity == null) return
        // Ordinal 0 takes the else branch below, which posts the user id to roomTrigger and starts
        // the view model's room lookup for that user.
        if (type.ordinal != 0) {
            when (type.ordinal) {
                5 -> fragment.activity?.let { activity ->
                    ConfirmDialog(
                        ConfirmDialog.Builder(
                            activity,
                            type
                        ).apply {
                            // The localized text keeps a {display_name} placeholder that is
                            // swapped for the user's display name, so a display name of "Ann"
                            // yields a message naming Ann.
                            message = fragment.platformService.resolveText(
                                R.string.tag_contacts_oa_dialog_002,
                                R.string.def_contacts_oa_dialog_002
                            ).replace("{display_name}", user.userDisplayName)
                            confirmText = fragment.platformService.resolveText(R.string.tag_general_dialog_010, R.string.def_general_dialog_010)
                            destructive = true
                            onShow = AddContactDialogAction(fragment, user, type)
                        }).show()
                }
                6 -> fragment.activity?.let { activity ->
                    ConfirmDialog(
                        ConfirmDialog.Builder(
                            activity,
                            type
                        ).apply {
                            message = fragment.platformService.resolveText(
                                R.string.tag_contacts_oa_dialog_003,
                                R.string.def_contacts_oa_dialog_003
                            ).replace("{display_name}", user.userDisplayName)
                            confirmText = fragment.platformService.resolveText(R.string.tag_general_dialog_011, R.string.def_general_dialog_011)
                            destructive = true
                            onShow = BlockContactDialogAction(fragment, user, type)
                        }).show()
                }

                // Unlike the builders for ordinals 5 and 6, this builder is not given the action
                // type.
                7 -> fragment.activity?.let { activity ->
                    ConfirmDialog(
                        ConfirmDialog.Builder(activity).apply {
                            message = fragment.platformService.resolveText(
                                R.string.tag_contacts_oa_dialog_001,
                                R.string.def_contacts_oa_dialog_001
                            ).replace("{display_name}", user.userDisplayName)
                            destructive = true
                            confirmText = fragment.platformService.resolveText(R.string.tag_general_dialog_009, R.string.def_general_dialog_009)
                            onShow = RemoveContactDialogAction(fragment, user, type)

                        }
                    ).show()
                }
                // Ordinals 8 and 9 skip confirmation and push the user id with FAVORITE or
                // UN_FAVORITE straight into typeChange. Any other ordinal is ignored.
                8 -> fragment.officialViewModel.postUserType(user.id, ContactAction2.FAVORITE)
                9 -> fragment.officialViewModel.postUserType(user.id, ContactAction2.UN_FAVORITE)
                10 -> fragment.showLandingDialog(user.id)
                else -> {}
            }
        } else if (fragment.context != null) {
            fragment.officialViewModel.roomTrigger.postValue(user.id)
        }
    }
}
