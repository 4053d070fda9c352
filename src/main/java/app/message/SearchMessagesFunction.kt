/*
 * Runs MessageSearchTransaction as a read on the store with the session, keyword and timeStart. It
 * fills a fresh LiveData from newMessageLiveData, which is returned to the caller.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MessageSearchTransaction

class SearchMessagesFunction(private val repository: MessageRepository, private val sessionId: String, private val keyword: String, private val timeStart: Long) : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        val store = repository.localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeRead(store.getRealm(), MessageSearchTransaction(timeStart, data, store, sessionId, keyword), null)
        return data
    }
}
