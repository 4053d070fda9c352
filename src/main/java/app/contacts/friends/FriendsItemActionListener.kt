/*
 * Routes taps and long presses on friend rows. A tap opens an official-account landing dialog or
 * the user profile. A long press opens the friend long-tap dialog, whose chosen action is run by
 * FriendsLongTabActionHandler. Group and section callbacks do nothing in this tab. Both handled
 * paths read the user from the cover data and stop if the user or the fragment's activity is
 * missing.
 */
package app.contacts.friends

import android.os.Bundle
import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder
import model.ContactDialogType
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import gochat.thai.app.presentation.profile.UserProfileActivity

/**
 * Handles item tap and long-press click actions for the friends tab.
 */
class FriendsItemActionListener(
    val fragment: FriendsFragment
) : OnContactsItemActionListener {

    override fun onItemDetailClick(coverData: IContactsItemCover?) {
        fragment.apply {
            activity?.let { safeActivity ->
                val user = coverData?.contactsUser
                // isOa is compared with true, so a null flag falls through to the profile branch.
                if (user != null && user.isOa == true) {
                    val userId = user.id
                    OfficialLandingDialog().apply {
                        val bundle = Bundle()
                        // The user id, the notify flag and the add type USER_ID reach the dialog
                        // only through its arguments bundle.
                        bundle.putString("key_user_id", userId)
                        bundle.putBoolean("key_is_notify_update", true)
                        bundle.putString("key_add_type", "USER_ID")
                        arguments = bundle
                    }.showLanding(childFragmentManager)
                } else if (user != null) {
                    UserProfileActivity.start(safeActivity, user, false)
                }
            }
        }
    }

    override fun onItemDetailLongClick(
        holder: ContactItemViewHolder?,
        coverData: IContactsItemCover?,
        position: Int
    ) {
        val user = coverData?.contactsUser ?: return
        fragment.apply {
            // A row without a view binding gets no dialog, even when the user is known.
            if (activity == null || holder == null || holder.binding == null) {
                return
            }

            val dialog = ContactLongTabDialog.newInstance(
                user, ContactDialogType.FRIEND
            )
            dialog.show(childFragmentManager)
            // The handler keeps this fragment and the pressed user, so the picked action runs
            // against the row that was long-pressed.
            dialog.callback = FriendsLongTabActionHandler(this, user)
        }
    }

    override fun onGroupItemDetailClick(coverData: IContactsItemCover?) {}
    override fun onGroupItemDetailLongClick(
        holder: SectionViewHolder?,
        coverData: IContactsItemCover?,
        position: Int
    ) {
    }

    override fun onSectionClick(position: Int) {}
}
