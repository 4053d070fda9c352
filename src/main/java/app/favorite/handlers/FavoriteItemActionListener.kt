/*
 * Handles taps and long presses on favorite-list rows. A tap opens a profile screen, or the
 * official landing for OA users. A long press on a user opens ContactLongTabDialog with a
 * ContactLongTabHandler callback. A long press on a group room opens a MenuDialog whose clicks go
 * to FavoriteMenuHandler. Group-row and section events are ignored.
 */
package app.favorite.handlers

import app.chat.dialog.MenuItemsProvider
import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder
import model.ContactDialogType
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.dialog.ContactLongTabDialog
import gochat.thai.app.presentation.dialog.MenuDialog
import gochat.thai.app.presentation.profile.UserProfileActivity

class FavoriteItemActionListener(
    val fragment: FavoriteFragment,
) : OnContactsItemActionListener {

    override fun onItemDetailClick(cover: IContactsItemCover?) {
        fragment.activity?.also { activity ->
            val user = cover?.contactsUser
            // A null or false isOa lands here, so the else branch runs only for a non-null user
            // with isOa true. A null user opens nothing in this branch.
            if (user?.isOa != true) {
                if (null != user) {
                    UserProfileActivity.Navigator.start(activity, user, false)
                }
            } else {
                fragment.showOfficialLanding(id = user?.id.orEmpty())
            }

            // This check is independent of the user branch. A cover holding both a user and a room
            // starts the user screen and then the group profile.
            cover?.contactsRoom?.let { room ->
                fragment.activity?.also {
                    GroupProfileActivity.Navigator.start(it, room)
                }
            }
        }
    }

    override fun onGroupItemDetailClick(cover: IContactsItemCover?) {}

    override fun onSectionClick(section: Int) {}

    override fun onItemDetailLongClick(
        itemViewHolder: ContactItemViewHolder?,
        cover: IContactsItemCover?,
        position: Int,
    ) {
        val user = cover?.contactsUser
        val room = cover?.contactsRoom

        user?.also {
            // The user dialog is shown only while the fragment has an activity and the holder has
            // a binding. The room branch below uses requireActivity and requireContext, which
            // throw when the fragment is not attached.
            if (fragment.activity != null && itemViewHolder?.binding != null) {

                val type =
                    if (it.isOa == true) ContactDialogType.OA else ContactDialogType.FRIEND

                ContactLongTabDialog.Factory
                    .newInstance(it, type).also { dialog ->
                        dialog.show(fragment.childFragmentManager)
                        dialog.callback = ContactLongTabHandler(fragment, it).asDialogCallback()
                    }
            }
        }
        room?.also {
            val builder = MenuDialog.MenuDialogBuilder(fragment.requireActivity().supportFragmentManager).apply {
                // A null group name gives an empty title, and a null isFavorite is treated as
                // false when choosing the menu items.
                title = it.groupName ?: ""
                items =
                    MenuItemsProvider.provide(fragment.requireContext())
                        .buildMenuItems(it.isFavorite ?: false, it.groupPermission)
                onItemClick = FavoriteMenuHandler(fragment, it)
            }
            MenuDialog(builder).showDialog()
        }
    }

    override fun onGroupItemDetailLongClick(
        sectionViewHolder: SectionViewHolder?, cover: IContactsItemCover?,
        position: Int,
    ) {
    }
}
