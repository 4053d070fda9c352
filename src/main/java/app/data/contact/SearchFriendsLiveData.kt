package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult

/**
 * Starts loading the contacts matching [filter] and returns the LiveData that receives the result.
 */
class SearchFriendsLiveData(private val repository: ContactsRepository,
                            private val filter: String,
                            private val pageSize: Int) : () -> LiveData<FriendsListResult> {

    /**
     * Each call loads the stored contacts of the share list's type (its callers pass the list type
     * 0 or 1 in pageSize, see shareContactsOf) whose name matches the filter, and returns a fresh
     * LiveData with them posted to it: favourites and the others in their own sections.
     */
    override fun invoke(): LiveData<FriendsListResult> {
        val matches = shareContactsOf(pageSize).filter { it.displayName?.contains(filter, ignoreCase = true) == true }
            .sortedBy { it.displayName?.lowercase() ?: "" }
        val (favorites, others) = matches.partition { it.isFavorite }
        val results = MutableLiveData<FriendsListResult>()
        results.postValue(FriendsListResult(counts = others.size.toLong(), favoriteCounts = favorites.size.toLong(),
            users = others.toMutableList(), favoriteUsers = favorites.toMutableList(),
            isEndLoadOfTable = true, isEndLoadOfTableFavorite = true))
        return results
    }
}
