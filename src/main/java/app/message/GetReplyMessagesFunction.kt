/*
 * Runs ReplyMessageLoader in a store transaction for one session and replyMessageId, capped at
 * limit. The loader fills the LiveData created here, and that LiveData is returned.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.ReplyMessageLoader

class GetReplyMessagesFunction(private val repository: MessageRepository, private val sessionId: String, private val replyMessageId: String, private val limit: Long) : Function0<MutableLiveData<Any?>> {
    override fun invoke(): MutableLiveData<Any?> {
        val store = repository.localSource.messageSender
        val data = newMessageLiveData(store)
        store.executeTransaction(store.getRealm(), true, ReplyMessageLoader(limit, data, store, sessionId, replyMessageId), null)
        return data
    }
}
