/*
 * Handles taps on group items in the contacts list. A detail tap opens the group profile screen
 * for the item's room. A long press builds a menu dialog titled with the group name, with items
 * chosen by the favorite flag and the group permission, and sends the selection to
 * GroupMenuSelectionHandler. The section and group-header callbacks do nothing.
 */
package app.contacts.group

import app.chat.dialog.MenuItemsProvider
import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.dialog.MenuDialog

class GroupItemActionListener(
    private val fragment: GroupFragment
) : OnContactsItemActionListener {

    override fun onItemDetailClick(item: IContactsItemCover?) {
        // Nothing happens when the fragment has no activity or the item carries no room.
        if (fragment.activity != null) {
            item?.let { itemCover ->
                itemCover.contactsRoom?.let { room ->
                    fragment.activity?.let { act -> GroupProfileActivity.Navigator.start(act, room) }
                }
            }
        }
    }

    override fun onGroupItemDetailClick(item: IContactsItemCover?) {}

    override fun onItemDetailLongClick(
        vh: ContactItemViewHolder?,
        item: IContactsItemCover?,
        position: Int
    ) {
        // Items without a room get no menu, and requireActivity and requireContext throw if the
        // fragment is not attached.
        item?.let {
            it.contactsRoom?.let { room ->
                val builder = MenuDialog.MenuDialogBuilder(
                    fragment.requireActivity().supportFragmentManager
                )
                builder.title = room.groupName.orEmpty()
                val menu = MenuItemsProvider.provider.get(fragment.requireContext())
                // A null favorite flag counts as not favorite.
                builder.items = menu.buildMenuItems(
                    room.isFavorite ?: false,
                    room.groupPermission
                )
                builder.onItemClick = GroupMenuSelectionHandler(fragment, room)
                MenuDialog(builder).showDialog()
            }
        }
    }

    override fun onGroupItemDetailLongClick(
        vh: SectionViewHolder?,
        item: IContactsItemCover?,
        position: Int
    ) {}

    override fun onSectionClick(position: Int) {}
}
