package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Starts searching the contacts for [name] and returns the LiveData that receives the result.
 */
class SearchContactsByNameLiveData(private val repository: ContactsRepository,
                                   private val name: String) : () -> LiveData<Any?> {

    /**
     * Each call searches the stored friends by name and returns a fresh LiveData with the
     * matches posted to it.
     */
    override fun invoke(): LiveData<Any?> {
        val results = MutableLiveData<Any?>()
        results.postValue(storedUsers { it.isListedFriend && it.displayName?.contains(name, ignoreCase = true) == true })
        return results
    }
}
