/*
 * Callbacks for taps in the contacts list, covering section headers and contact rows and group
 * rows; the long-tap callbacks also receive the view holder and the adapter position.
 */
package gochat.thai.app.presentation.contacts

import app.contacts4.ContactItemViewHolder
import app.contacts4.SectionViewHolder

interface OnContactsItemActionListener {
    fun onSectionClick(type: Int)
    fun onItemDetailClick(item: IContactsItemCover?)
    fun onItemDetailLongClick(holder: ContactItemViewHolder?, item: IContactsItemCover?, position: Int)
    fun onGroupItemDetailClick(item: IContactsItemCover?)
    fun onGroupItemDetailLongClick(holder: SectionViewHolder?, item: IContactsItemCover?, position: Int)
}
