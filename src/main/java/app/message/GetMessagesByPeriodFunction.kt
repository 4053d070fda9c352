/*
 * Runs RoomMessagesLoader for one session between timeStart and timeEnd, with a period that may be
 * null. It is run as a store transaction rather than a read, and it fills the LiveData created
 * here, which is then returned.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.RoomMessagesLoader
import gochat.thai.app.data.entity.realm.PeriodTime

class GetMessagesByPeriodFunction(
        private val repository: MessageRepository, private val sessionId: String,
        private val timeStart: Long, private val period: PeriodTime?,
        private val timeEnd: Long) : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        val store = repository.localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeTransaction(store.getRealm(), true, RoomMessagesLoader(store, sessionId, timeStart, timeEnd, period, data), null)
        return data
    }
}
