/*
 * Builds a LiveData of MessageContent by querying the default Realm on the calling thread when
 * invoke runs. The LiveData is returned already holding a detached snapshot, and later Realm
 * changes are not pushed to it.
 */
package app.message

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent

class FailedMediaMessagesLiveData(
    private val repository: MessageRepository
) : Function0<Any> {
    override fun invoke(): Any {
        val messageSender = repository.localSource.messageSender
        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        val query = messageSender.defaultRealm.where(MessageContent::class.java)
        query.notEqualTo("_contentType", "IMAGE")
        query.notEqualTo("_contentType", "MEDIA")
        query.notEqualTo("_contentType", "VIDEO")
        // or() joins the three content-type exclusions before it to the grouped status conditions
        // after it.
        query.or()
        query.beginGroup()
        query.notEqualTo("_status", "FAIL")
        query.notEqualTo("_status", "PENDING")
        query.endGroup()

        val results = query.findAll()
        // Copies are detached from the Realm, then posted: the get operation runs this off the main thread.
        val copiedData = messageSender.defaultRealm.copyFromRealm(results)

        liveData.postValue(copiedData)
        return liveData
    }
}
