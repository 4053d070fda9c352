/*
 * Orders users by display name, case-sensitively, with null names sorted first.
 */
package app.clicks

import gochat.thai.app.data.entity.realm.User
import java.util.Comparator

class UserDisplayNameComparator: Comparator<User> {
    override fun compare(a: User, b: User): Int {
        return compareValues(a.userDisplayName, b.userDisplayName)
    }
}
