/*
 * Orders elements, cast to User, by userDisplayName; null names sort first.
 */
package groupinvitation

import gochat.thai.app.data.entity.realm.User

class FriendNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as User).userDisplayName, (b as User).userDisplayName)
    }
}
