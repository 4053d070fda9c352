package app.data.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.transaction.SearchContactsByNameTransaction

/**
 * Starts searching the contacts for [name] and returns the LiveData that receives the result.
 */
class SearchContactsByNameLiveData(private val repository: ContactsRepository,
                                   private val name: String) : () -> LiveData<Any?> {

    /**
     * Each call starts a new async search and returns a fresh LiveData. It stays empty until the
     * transaction, given results, sets a value.
     */
    override fun invoke(): LiveData<Any?> {
        val realmSyncHelper = repository.userStore.contactRepository
        val results = MutableLiveData<Any?>()
        realmSyncHelper.executeAsync(realmSyncHelper.defaultRealm,
            SearchContactsByNameTransaction(realmSyncHelper, name, results), null)
        return results
    }
}
