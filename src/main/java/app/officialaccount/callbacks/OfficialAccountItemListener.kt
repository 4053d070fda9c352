/*
 * Turns taps on official-account rows into dialogs: a tap opens the landing dialog for the row's
 * user, and a long press opens a contact long-tap dialog whose choice goes to
 * ContactLongTapHandler. Group and section events are ignored.
 */
package app.officialaccount.callbacks

import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder
import model.ContactDialogType
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import gochat.thai.app.presentation.dialog.ContactLongTabDialog

class OfficialAccountItemListener(val fragment: OfficialAccountFragment) :
    OnContactsItemActionListener {
    override fun onGroupItemDetailClick(item: IContactsItemCover?) {}

    override fun onGroupItemDetailLongClick(
        holder: SectionViewHolder?, item: IContactsItemCover?, position: Int
    ) {

    }

    override fun onItemDetailClick(item: IContactsItemCover?) {
        // Needs the fragment attached to an activity; rows without a user are ignored.
        if (fragment.activity != null)
            item?.contactsUser?.let {
                fragment.showLandingDialog(it.id)
            }
    }

    override fun onItemDetailLongClick(
        holder: ContactItemViewHolder?, item: IContactsItemCover?, position: Int
    ) {

        val user = item?.contactsUser ?: return
        // A null user returns before this check; the dialog also needs an attached activity, a
        // holder and its binding.
        if (fragment.activity != null && holder != null && holder.binding != null) {
            val dialog = ContactLongTabDialog.newInstance(user, ContactDialogType.OA)
            dialog.show(fragment.childFragmentManager)
            // Set after show; the handler binds the chosen action to this fragment and user.
            dialog.callback = ContactLongTapHandler(fragment, user)
        }
    }

    override fun onSectionClick(position: Int) {

    }

}
