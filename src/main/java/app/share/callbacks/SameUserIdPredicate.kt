/*
 * Tests id equality with the stored user; a null stored user compares against null.
 */
package app.share.callbacks

import gochat.thai.app.data.entity.realm.User

class SameUserIdPredicate(val user: User?) : (User) -> Boolean {
    override fun invoke(u: User): Boolean =
        u.id == user?.id

}
