/*
 * Wraps a contact cover and its display type in an ItemGroupDetail, with the remaining two fields
 * fixed.
 */
package app.contacts.ui2

import app.chat.ContactsListItem.ItemGroupDetail
import gochat.thai.app.presentation.contacts.IContactsItemCover

object ContactItemFactory {

    fun createContactItem(user: IContactsItemCover, displayType: Int): ItemGroupDetail =
        ItemGroupDetail(user, displayType, "", 0)
}
