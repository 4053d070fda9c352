/*
 * A read-only view of one contacts row: its names, id, avatar and the user or room behind it, any
 * of which may be null.
 */
package gochat.thai.app.presentation.contacts

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.entity.realm.User

interface IContactsItemCover {
    val subType: Int
    val displayName: String?
    val sortName: String?
    val contactsId: String?
    val contactsAvatar: String?
    val contactsUser: User?
    val contactsRoom: Room?
}
