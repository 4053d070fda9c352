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

        // Unlike the executeAsync loaders, this reads defaultRealm on the calling thread (the get
        // operation's, off the main thread) and posts the value.
        val query = messageSender.defaultRealm.where(MessageContent::class.java)
        query.equalTo("sessionId", sessionId)
        query.equalTo("isPreviewLink", true)
        query.equalTo("isDelete", false)

        val messages = query.findAll()
        // copyFromRealm gives detached objects, posted to the main thread.
        liveData.postValue(messageSender.defaultRealm.copyFromRealm(messages))

        return liveData
    }
}
