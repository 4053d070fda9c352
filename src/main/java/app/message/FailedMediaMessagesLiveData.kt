package app.message

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent

class FailedMediaMessagesLiveData(
    private val repository: MessageRepository
) : Function0<Any> {
    override fun invoke(): Any {
        val messageSender = repository.localSource.messageSender
        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // The strings must match the stored _contentType and _status values exactly, including
        // case.
        val query = messageSender.defaultRealm.where(MessageContent::class.java)
        query.v("_contentType", "IMAGE")
        query.v("_contentType", "MEDIA")
        query.v("_contentType", "VIDEO")
        query.w()
        query.a()
        query.v("_status", "FAIL")
        query.v("_status", "PENDING")
        query.e()

        val results = query.i()
        // Copies are detached from the Realm before setValue, which must run on the main thread.
        val copiedData = messageSender.defaultRealm.copyFromRealm(results)

        liveData.setValue(copiedData)
        return liveData
    }
}
