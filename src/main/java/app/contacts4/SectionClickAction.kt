/*
 * Function object that passes a section type to the adapter's itemActionListener, and does nothing
 * when that listener is null.
 */
package app.contacts4

import gochat.thai.app.presentation.contacts.IContactsItemCover

class SectionClickAction(private val adapter: ContactsListAdapter<IContactsItemCover>) : (Int) -> Unit{
    override fun invoke(sectionType: Int) {
        adapter.itemActionListener?.onSectionClick(sectionType)
    }
}
