/*
 * Handles taps on the pending-groups list. A tap on an item opens that group's profile, and a long
 * press builds a menu with one entry per GroupStatus value. Section clicks and group-item events
 * do nothing. The room is captured with the long press and passed to GroupPendingMenuAction, which
 * receives the pick.
 */
package app.contacts.group

import app.chat.dialog.ChatMenuItems
import app.chat.dialog.DialogMenuItem
import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder
import app.storage.UiText2
import com.snocko.goochat.R
import model.GroupStatus
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.OnContactsItemActionListener
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.dialog.MenuDialog

class GroupPendingItemListener(private val activity: GroupPendingActivity) : OnContactsItemActionListener {
    override fun onSectionClick(position: Int) { /* no-op */ }
    override fun onGroupItemDetailClick(cover: IContactsItemCover?) { /* no-op */ }
    override fun onGroupItemDetailLongClick(holder: SectionViewHolder?, cover: IContactsItemCover?, position: Int) { /* no-op */ }
    override fun onItemDetailClick(cover: IContactsItemCover?) {
        // Items without a cover or a room are ignored.
        val room = cover?.contactsRoom ?: return
        GroupProfileActivity.start(activity, room)
    }
    override fun onItemDetailLongClick(holder: ContactItemViewHolder?, cover: IContactsItemCover?, position: Int) {
        val room = cover?.contactsRoom ?: return
        val act = activity
        // The menu is shown only when the pressed holder and its binding exist.
        if (holder?.binding == null) return
        val dialog = MenuDialog(MenuDialog.MenuDialogBuilder(act.supportFragmentManager).apply {
            ChatMenuItems.getValue(act)
            // One menu entry per request status
            items = GroupStatus.values()
                .map { status ->
                    DialogMenuItem(
                        status,
                        when (status) {
                            // Each when here is used as a value with no else, so it must list
                            // every GroupStatus value; adding a status will not compile until all
                            // three mappings handle it.
                            GroupStatus.CANCEL -> UiText2.getInstance().getString(R.string.tag_general_dialog_028, R.string.def_general_dialog_028)
                            GroupStatus.JOIN -> UiText2.getInstance().getString(R.string.tag_general_dialog_029, R.string.def_general_dialog_029)
                            GroupStatus.DECLINE -> UiText2.getInstance().getString(R.string.tag_general_dialog_030, R.string.def_general_dialog_030)
                        },
                        when (status) {
                            GroupStatus.CANCEL -> R.drawable.baseline_cancel_slide_24
                            GroupStatus.JOIN -> R.drawable.baseline_accept_group_24
                            GroupStatus.DECLINE -> R.drawable.baseline_decline_group_24
                        },
                        when (status) {
                            // Only DECLINE gets the carmine pink tint; the other statuses stay
                            // black.
                            GroupStatus.DECLINE -> R.color.carmine_pink
                            else -> R.color.black
                        }
                    )
                }
            // The handler keeps the long-pressed item's room, so whichever status is picked
            // applies to that room.
            onItemClick = GroupPendingMenuAction(activity, room)
        })
        dialog.showDialog()
    }
}
