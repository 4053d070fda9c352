/*
 * Holds the repositories and text store for the invitation screen, plus the mutable state its
 * handlers share: the current room and the two list adapters.
 */
package groupinvitation

import androidx.lifecycle.ViewModel
import app.clicks.ContactsAdapter
import app.clicks.MemberListAdapter
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import gochat.thai.app.data.entity.realm.Room
import group.GroupRepository
import room.RoomRepository

class GroupInvitationViewModel(
    val contactsRepo: ContactsRepository,
    val roomRepo: RoomRepository,
    val groupRepo: GroupRepository,
    val ui: UiTextStore
) : ViewModel() {

    /**
     * Exposed as a plain field; when it is null, RoomMembersLoader substitutes a new Room.
     */
    @JvmField
    var room: Room? = null
    /**
     * Read by ExpandAnimation and UserSelectionHandler, which both skip their work while it is
     * null.
     */
    var friendAdapter: MemberListAdapter? = null
    var groupAdapter: ContactsAdapter? = null

}
