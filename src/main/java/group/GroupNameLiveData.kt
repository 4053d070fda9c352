/*
 * Returns a live data for group-list results by name, which an async Realm search transaction
 * fills in.
 */
package group

import androidx.lifecycle.MutableLiveData
import app.data.contact.AppInitializer
import app.chat.realm.SearchPendingTransaction
import app.contacts.group.GroupListResult

class GroupNameLiveData(private val repository: GroupRepository, private val name: String) : () -> MutableLiveData<GroupListResult?> {
    override fun invoke(): MutableLiveData<GroupListResult?> {
        return repository.localStore.messageSender!!.run {
            AppInitializer.createLiveData<GroupListResult?>(this).apply {
                // this@run is the message sender and the final this is the new live data.
                executeAsync(getDefaultRealm(), SearchPendingTransaction(this@run, name, this), null)
            }
        }
    }
}
