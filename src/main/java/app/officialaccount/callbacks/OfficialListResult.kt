/*
 * Carries the count, the mutable user list and the end flag returned by official-account
 * repository queries.
 */
package app.officialaccount.callbacks

import gochat.thai.app.data.entity.realm.User

data class OfficialListResult(
    @JvmField
    var counts: Long = 0L,
    @JvmField
    var users: MutableList<User> = mutableListOf(),
    var isEndLoadOfTable: Boolean = false
)
