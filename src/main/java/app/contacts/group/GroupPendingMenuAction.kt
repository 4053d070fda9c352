/*
 * Handles a choice from the menu of a pending group room. The dialog is closed first, then the
 * item's type id picks the action.
 */
package app.contacts.group

import app.chat.dialog.DialogMenuItem
import model.GroupStatus
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.GroupProfileActivity
import gochat.thai.app.presentation.dialog.MenuDialog

internal class GroupPendingMenuAction(private val activity: GroupPendingActivity,
                                      private val room: Room) : (MenuDialog, DialogMenuItem) -> Unit {
    override fun invoke(dialog: MenuDialog, menu: DialogMenuItem) {
        dialog.dismiss()
        // Id 1 posts a join request and id 3 a decline for the room's session, sending an empty id
        // when sessionId is null. Id 2 opens the group profile, and any other id only closes the
        // dialog.
        when (menu.type.id()) {
            1 -> {
                activity.viewModel.postRoomRequest(
                    room.sessionId ?: "",
                    GroupStatus.JOIN
                )
            }
            2 -> {
                GroupProfileActivity.start(activity, room)
            }
            3 -> {
                activity.viewModel.postRoomRequest(
                    room.sessionId ?: "",
                    GroupStatus.DECLINE
                )
            }
        }
    }
}
