package gochat.thai.app.presentation.contacts

import contactsadapter.ContactHolder
import contactsadapter.SectionHolder

/**
 * Row callbacks; long clicks also pass the view holder and the adapter position.
 */
interface OnContactsItemActionListener {
    fun onSectionClick(type: Int)
    fun onItemDetailClick(item: IContactsItemCover?)
    fun onItemDetailLongClick(holder: ContactHolder?, item: IContactsItemCover?, position: Int)
    fun onGroupItemDetailClick(item: IContactsItemCover?)
    fun onGroupItemDetailLongClick(holder: SectionHolder?, item: IContactsItemCover?, position: Int)
}
