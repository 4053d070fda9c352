/*
 * Describes a titled group of contacts as four lists plus a count. The single-contact members of
 * IContactsItemCover return empty strings or null, so callers must read the lists, and nothing
 * here checks that the lists or count agree.
 */
package app.contacts.ui2

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User
import gochat.thai.app.presentation.contacts.IContactsItemCover
import model.SessionType

data class GroupContactsCover(
    val title: String,
    val contactsListId: List<String>,
    val contactsName: List<String>,
    val contactAvatar: List<String>,
    val contactType: List<SessionType>,
    override val subType: Int,
    val count: Int
) : IContactsItemCover {
    override val displayName: String
        get() = ""
    override val contactsAvatar: String
        get() = ""
    override val sortName: String
        get() = ""
    override val contactsId: String
        get() = ""
    override val contactsRoom: Room?
        get() = null
    override val contactsUser: User?
        get() = null
}
