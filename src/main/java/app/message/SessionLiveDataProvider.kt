/*
 * Builds a LiveData for one session and starts an async Realm transaction that loads that
 * session's latest message, with forceRefresh passed along.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import app.chat.realm.LatestMessageTransaction

class SessionLiveDataProvider(private val repository: MessageRepository, private val sessionId: String, private val forceRefresh: Boolean) : () -> MutableLiveData<Any?> {
    override fun invoke(): MutableLiveData<Any?> {
        val database = repository.localSource.messageSender
        return LiveDataFactory.create<Any?>(database).apply {
            // The transaction gets the LiveData itself (this) so it can publish into it, and no
            // completion callback is passed.
            database.executeAsync(database.getRealm(), LatestMessageTransaction(database, sessionId, forceRefresh, this), null)
        }
    }
}
