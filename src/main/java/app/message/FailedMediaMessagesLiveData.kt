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
        query.beginGroup().equalTo("_contentType", "IMAGE")
        query.or().equalTo("_contentType", "MEDIA")
        query.or().equalTo("_contentType", "VIDEO")
        query.endGroup()
        query.and()
        query.beginGroup().equalTo("_status", "FAIL")
        query.or().equalTo("_status", "PENDING")
        query.endGroup()

        val results = query.findAll()
        // Copies are detached from the Realm before setValue, which must run on the main thread.
        val copiedData = messageSender.defaultRealm.copyFromRealm(results)

        liveData.setValue(copiedData)
        return liveData
    }
}
