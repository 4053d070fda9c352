/*
 * Locale.ROOT keeps the order the same in every device language. Names that differ only in case
 * compare as 0.
 */
package app.chat.share

import gochat.thai.app.data.entity.realm.User
import java.util.Comparator
import java.util.Locale

// Orders users by display name, ignoring case.
class UserDisplayNameComparator : Comparator<User> {
    override fun compare(user1: User, user2: User): Int {
        return compareValues(
            user1.userDisplayName.lowercase(Locale.ROOT),
            user2.userDisplayName.lowercase(Locale.ROOT)
        )
    }
}
