/*
 * Predicate that matches the child rows of one section: the same parentType, but not the section's
 * own type.
 */
package app.contacts4

import app.chat.ContactsListItem

class ChildTypeFilter(private val parentType: Int) : (ContactsListItem<*>) -> Boolean{
    override fun invoke(item: ContactsListItem<*>): Boolean {
        return item.parentType == parentType && item.type != parentType
    }
}
