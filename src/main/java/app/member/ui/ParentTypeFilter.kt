/*
 * Predicate that keeps contacts list items whose parentType equals the given value but whose own
 * type differs from it.
 */
package app.member.ui

import app.chat.ContactsListItem
import kotlin.jvm.internal.Lambda

class ParentTypeFilter(val expectedParentType: Int) : Lambda<Boolean>(1), ((ContactsListItem<*>) -> Boolean) {
    override fun invoke(it: ContactsListItem<*>): Boolean {
        return it.parentType == expectedParentType && expectedParentType != it.type
    }
}
