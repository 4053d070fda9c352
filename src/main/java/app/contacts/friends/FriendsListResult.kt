package app.contacts.friends

import gochat.thai.app.data.entity.realm.User

/**
 * Loaded friend contacts with their counts and end-of-table flags.
 */
data class FriendsListResult(
    var counts: Long = 0,
    var favoriteCounts: Long = 0,
    var users: MutableList<User> = mutableListOf(),
    val favoriteUsers: MutableList<User> = mutableListOf(),
    var isEndLoadOfTable: Boolean = false,
    var isEndLoadOfTableFavorite: Boolean = false
)
