/*
 * Routes taps on contacts list rows to the screens they open. A detail tap on an official-account
 * user shows the landing dialog, while any other user opens the profile. A group tap opens either
 * the pending-groups screen or the full contacts list, depending on the sub type. A long press on
 * a user row opens the friend long-tap dialog, whose choices go to ContactLongTabHandler. Group
 * long presses, and section types other than 2, do nothing.
 */
package app.contacts.ui2

import android.content.Intent
import android.os.Bundle
import gochat.thai.app.presentation.contacts.ContactsFragment
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.ContactsAllActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.OfficialLandingDialog
import gochat.thai.app.presentation.profile.UserProfileActivity
import model.ContactDialogType
import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder

class ContactsItemActionListener(private val fragment: ContactsFragment) : OnContactsItemActionListener{

    override fun onItemDetailClick(item: IContactsItemCover?) {
        // A detached fragment has no activity, so the tap is dropped; a null item or user also
        // does nothing.
        val context = fragment.activity ?: return
        val user = item?.contactsUser
        // isOa is compared with true, so a null flag is treated as a regular user.
        if (user != null && user.isOa == true) {
            val userId = user.id
            val dialog = OfficialLandingDialog()
            dialog.arguments = Bundle().apply {
                putString("key_user_id", userId)
                putBoolean("key_is_notify_update", true)
                putString("key_add_type", "USER_ID")
            }
            dialog.showLanding(fragment.childFragmentManager)
        }else if(user != null){
            UserProfileActivity.start(context, user, false)
        }

    }

    override fun onGroupItemDetailClick(item: IContactsItemCover?) {
        if (item is GroupContactsCover) {
            // Sub type 1 opens pending groups; any other sub type is passed on unchanged as
            // extra_parent_type. Covers that are not GroupContactsCover are ignored.
            if (item.subType == 1) {
                val context = fragment.requireContext()
                context.startActivity(Intent(context, GroupPendingActivity::class.java))
            } else {
                val activity = fragment.requireActivity()
                val intent = Intent(activity, ContactsAllActivity::class.java)
                intent.putExtra("extra_parent_type", item.subType)
                activity.startActivity(intent)
            }
        }
    }

    override fun onItemDetailLongClick(
        viewHolder: ContactItemViewHolder?,
        item: IContactsItemCover?,
        subType: Int
    ) {
        val user = item?.contactsUser ?: return
        // The dialog opens only while the fragment has an activity and the row's binding exists.
        if (fragment.activity != null && viewHolder?.binding != null) {
            val dialog = ContactLongTabDialog.Factory.newInstance(user, ContactDialogType.FRIEND)
            dialog.show(fragment.childFragmentManager)
            // The callback is set after show(), and gets the fragment and the pressed user.
            dialog.callback = ContactLongTabHandler(fragment, user)
        }
    }


    override fun onGroupItemDetailLongClick(
        viewHolder: SectionViewHolder?,
        item: IContactsItemCover?,
        subType: Int
    ) {
    }

    override fun onSectionClick(type: Int) {
        when (type) {
            2 -> {
                val activity = fragment.requireActivity()
                val intent = Intent(activity, ContactsAllActivity::class.java)
                // Section type 2 opens the full list with parent type 4, the same number the pager
                // pairs with FriendsFragment.
                intent.putExtra("extra_parent_type", 4)
                activity.startActivity(intent)
            }
            else -> {}
        }
    }
}
