/*
 * Wraps a User as a contacts list item. Every field is read live from the user, the room is always
 * null, and the sub type is the one given.
 */
package app.contacts.ui2

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover

data class UserContactsCover(private val user: User, override val subType: Int) : IContactsItemCover {
    override val contactsId: String
        get() = user.id
    /**
     * A null avatar set or thumbnail gives an empty string, as a null sortName does below.
     */
    override val contactsAvatar: String?
        get() = user.avatars?.thumbnail ?: ""
    override val displayName: String?
        get() = user.userDisplayName
    override val contactsRoom: Room?
        get() = null
    override val contactsUser: User?
        get() = user
    override val sortName: String
        get() = user.sortName ?: ""
}
