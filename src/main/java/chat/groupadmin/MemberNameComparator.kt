/*
 * Orders members by display name; items that are not Member throw ClassCastException, and a null
 * name sorts first.
 */
package chat.groupadmin

import gochat.thai.app.data.entity.realm.Member

class MemberNameComparator<T> : Comparator<T> {
    override fun compare(m1: T, m2: T): Int {
        val a = (m1 as Member).userDisplayName

        val b = (m2 as Member).userDisplayName

        return compareValues(a, b)
    }
}
