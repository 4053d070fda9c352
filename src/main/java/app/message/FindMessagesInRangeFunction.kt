/*
 * Runs a read on the message store with MessageSearchLoader, which is given the session, keyword,
 * both time bounds and a fresh LiveData from newMessageLiveData. That LiveData is what the call
 * returns.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.MessageSearchLoader

class FindMessagesInRangeFunction(private val repository: MessageRepository, private val sessionId: String, private val startTime: Long, private val keyword: String, private val endTime: Long) : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        val store = repository.localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeRead(store.getRealm(), MessageSearchLoader(store, sessionId, keyword, startTime, endTime, data), null)
        return data
    }
}
