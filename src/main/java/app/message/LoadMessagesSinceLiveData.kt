/*
 * Loads messages for a session through a RoomUnreadLoader, which messageSender.executeTransaction
 * runs on a Realm opened here. invoke returns the LiveData that the loader is given to fill.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import callback.EmptyCallback
import app.chat.realm.RoomUnreadLoader
import gochat.thai.app.data.entity.realm.MessageContent
import io.realm.Realm

class LoadMessagesSinceLiveData(
    private val repository: MessageRepository,
    private val sessionId: String,
    private val time: Long
) : Function0<Any> {
    override fun invoke(): Any {
        val localSource = repository.localSource
        val time = this.time
        val sessionId = this.sessionId
        val messageSender = localSource.messageSender

        val messages: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)
        // Unlike the other loaders, this opens its own default Realm instance on the calling
        // thread instead of using messageSender.defaultRealm.
        val realm = Realm.getDefaultInstance()!!

        messageSender.executeTransaction(
            realm,
            true,
            RoomUnreadLoader(messageSender, sessionId, time, messages),
            EmptyCallback()
        )

        return messages
    }
}
