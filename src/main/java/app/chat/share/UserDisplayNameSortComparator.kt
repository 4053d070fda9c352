/*
 * Compares lowercased display names under Locale.ROOT, so "anna" and "Anna" tie and a stable sort
 * keeps their input order.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.User
import java.util.Comparator
import java.util.Locale

// Orders users by display name, ignoring case.
class UserDisplayNameSortComparator : Comparator<User> {
    override fun compare(user1: User, user2: User): Int {
        return compareValues(
            user1.userDisplayName.lowercase(Locale.ROOT),
            user2.userDisplayName.lowercase(Locale.ROOT)
        )
    }
}
