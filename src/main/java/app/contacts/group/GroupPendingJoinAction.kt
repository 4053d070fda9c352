package app.contacts.group

import model.GroupStatus
import gochat.thai.app.presentation.contacts.IContactsItemCover
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupPendingActivity

/**
 * Sends a JOIN request for the room behind the given item.
 */
class GroupPendingJoinAction(private val activity: GroupPendingActivity) : (IContactsItemCover?) -> Unit {
    override fun invoke(cover: IContactsItemCover?) {
        // Items without a room are ignored. A null session id is posted as an empty string.
        val room = cover?.contactsRoom ?: return
        activity.viewModel.postRoomRequest(room.sessionId ?: "", GroupStatus.JOIN)
    }
}
