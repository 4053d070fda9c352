package app.message

import androidx.lifecycle.MutableLiveData
import gochat.thai.app.data.entity.realm.MessageContent

class PreviewLinkMessagesLiveData(
    private val repository: MessageRepository,
    private val sessionId: String
) : () -> MutableLiveData<List<MessageContent>> {
    override fun invoke(): MutableLiveData<List<MessageContent>> {
        val localSource = repository.localSource
        val sessionId = this.sessionId
        val messageSender = localSource.messageSender
        val liveData: MutableLiveData<List<MessageContent>> = LiveDataFactory.create(messageSender)

        // Unlike the executeAsync loaders, this reads defaultRealm on the calling thread and sets
        // the value before returning.
        val query = messageSender.defaultRealm.where(MessageContent::class.java)
        query.equalTo("sessionId", sessionId)
        query.equalTo("isPreviewLink", true)
        query.equalTo("isDelete", false)

        val messages = query.findAll()
        // copyFromRealm gives detached objects; setting value requires the main thread.
        liveData.value = messageSender.defaultRealm.copyFromRealm(messages)

        return liveData
    }
}
