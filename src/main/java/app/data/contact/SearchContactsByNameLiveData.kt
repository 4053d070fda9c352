package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.contacts.friends.FriendsListResult

/**
 * Starts searching the contacts for [name] and returns the LiveData that receives the result.
 */
class SearchContactsByNameLiveData(private val repository: ContactsRepository,
                                   private val name: String) : () -> LiveData<FriendsListResult> {

    /**
     * Each call searches the stored friends by name and returns a fresh LiveData with the
     * matches posted to it.
     */
    override fun invoke(): LiveData<FriendsListResult> {
        val results = MutableLiveData<FriendsListResult>()
        val users = storedUsers { it.isListedFriend && it.displayName?.contains(name, ignoreCase = true) == true }
        results.postValue(FriendsListResult(counts = users.size.toLong(), users = users.toMutableList(), isEndLoadOfTable = true))
        return results
    }
}
