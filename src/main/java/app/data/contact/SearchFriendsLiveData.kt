package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.realm.FilteredContactsLoader

/**
 * Starts loading the contacts matching [filter] and returns the LiveData that receives the result.
 */
class SearchFriendsLiveData(private val repository: ContactsRepository,
                            private val filter: String,
                            private val pageSize: Int) : () -> LiveData<Any?> {

    /**
     * Each call starts a new async Realm load and returns a fresh LiveData. It has no value until
     * the loader, given results, sets one.
     */
    override fun invoke(): LiveData<Any?> {
        val contactRepository = repository.userStore.contactRepository
        val results = MutableLiveData<Any?>()
        contactRepository.executeAsync(contactRepository.defaultRealm,
            FilteredContactsLoader(pageSize, contactRepository, filter, results), null)
        return results
    }
}
