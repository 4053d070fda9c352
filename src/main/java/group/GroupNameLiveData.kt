package group

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import app.chat.realm.SearchPendingTransaction

class GroupNameLiveData(private val repository: GroupRepository, private val name: String) : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        return repository.localStore.messageSender!!.run {
            AppInitializer.createLiveData<Any?>(this).apply {
                // The transaction gets this LiveData to post results into, and no completion
                // callback is passed.
                executeAsync(getDefaultRealm(), SearchPendingTransaction(this@run, name, this), null)
            }
        }
    }
}
