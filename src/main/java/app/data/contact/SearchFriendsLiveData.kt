package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Starts loading the contacts matching [filter] and returns the LiveData that receives the result.
 */
class SearchFriendsLiveData(private val repository: ContactsRepository,
                            private val filter: String,
                            private val pageSize: Int) : () -> LiveData<Any?> {

    /**
     * Each call loads the stored friends matching the filter (at most pageSize) and returns a
     * fresh LiveData with them posted to it.
     */
    override fun invoke(): LiveData<Any?> {
        val results = MutableLiveData<Any?>()
        results.postValue(storedUsers { it.isListedFriend && it.displayName?.contains(filter, ignoreCase = true) == true }
            .take(pageSize))
        return results
    }
}
