/*
 * Accepts a user only when non-null, not blocked and marked as a friend.
 */
package official

import gochat.thai.app.data.entity.realm.User

internal class FriendFilter(val user: User?) : (Unit) -> Boolean {
    override fun invoke(p1: Unit): Boolean {
        return user != null && !user.isBlock && user.isFriend
    }
}
