/*
 * Adapts one Room to IContactsItemCover. A null avatar, sort name or id becomes an empty string,
 * contactsUser is always null, and contactsRoom returns the wrapped room.
 */
package app.contacts.ui2

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover

data class RoomContactsCover(val room: Room, override val subType: Int) : IContactsItemCover {
    override val displayName: String
        get() = room.getDisplayRoom()

    override val contactsAvatar: String
        get() = room.groupAvatar?.thumbnail.orEmpty()

    override val sortName: String
        get() = room.sortName ?: ""

    override val contactsId: String
        get() = room.id.orEmpty()

    override val contactsUser: User?
        get() = null

    override val contactsRoom: Room?
        get() = room
}
