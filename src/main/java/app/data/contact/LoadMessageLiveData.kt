package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult
import gochat.thai.app.data.entity.realm.User

/**
 * One page of the share-contacts list of [type] (0: friends, otherwise official accounts), in the
 * lists' name order. With no [user] (the first load) it holds the first page of favourites and of
 * the others; otherwise the next page after [user] (the last one shown) of the favourites when
 * [favorite] is set, else of the others. At most [LoadUserLiveData.PAGE_SIZE] users a section.
 */
class LoadMessageLiveData(
    private val repository: ContactsRepository,
    private val user: User?,
    private val type: Int,
    private val favorite: Boolean,
) : () -> LiveData<FriendsListResult> {

    override fun invoke(): LiveData<FriendsListResult> {
        val all = shareContactsOf(type).sortedBy { it.displayName?.lowercase() ?: "" }
        val favorites = all.filter { it.isFavorite }
        val others = all.filter { !it.isFavorite }
        val result = FriendsListResult(counts = others.size.toLong(), favoriteCounts = favorites.size.toLong())
        if (user == null || favorite) {
            val rest = favorites.drop(favorites.indexOfFirst { it.id == user?.id } + 1)
            val page = rest.take(LoadUserLiveData.PAGE_SIZE)
            result.favoriteUsers.addAll(page)
            result.isEndLoadOfTableFavorite = page.size == rest.size
        }
        if (user == null || !favorite) {
            val rest = others.drop(others.indexOfFirst { it.id == user?.id } + 1)
            val page = rest.take(LoadUserLiveData.PAGE_SIZE)
            result.users = page.toMutableList()
            result.isEndLoadOfTable = page.size == rest.size
        }
        return MutableLiveData<FriendsListResult>().apply { postValue(result) }
    }
}

/** The stored contacts a share list of [type] offers: listed friends (0) or official accounts. */
internal fun shareContactsOf(type: Int): List<User> =
    storedUsers { it.isListedFriend && (it.isOa == true) == (type != 0) }
