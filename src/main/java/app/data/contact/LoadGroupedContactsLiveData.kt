package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult

/** All listed friends, split into favourites and the others, each with its count. */
class LoadGroupedContactsLiveData(private val repository: ContactsRepository) : () -> LiveData<FriendsListResult> {
    override fun invoke(): LiveData<FriendsListResult> =
        MutableLiveData<FriendsListResult>().apply { postValue(friendsListOf(null)) }
}

/** Listed friends sorted by name; with [limit], the first [limit] of each section. */
internal fun friendsListOf(limit: Long?): FriendsListResult {
    val friends = storedUsers { it.isListedFriend }.sortedBy { it.displayName?.lowercase() ?: "" }
    val (favorites, others) = friends.partition { it.isFavorite }
    val pageOthers = if (limit == null) others else others.take(limit.toInt())
    val pageFavorites = if (limit == null) favorites else favorites.take(limit.toInt())
    return FriendsListResult(
        counts = others.size.toLong(),
        favoriteCounts = favorites.size.toLong(),
        users = pageOthers.toMutableList(),
        favoriteUsers = pageFavorites.toMutableList(),
        isEndLoadOfTable = pageOthers.size == others.size,
        isEndLoadOfTableFavorite = pageFavorites.size == favorites.size,
    )
}
