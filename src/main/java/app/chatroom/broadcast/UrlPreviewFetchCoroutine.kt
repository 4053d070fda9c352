/*
 * Fetches link previews for URLs without a local copy and stores the result. Only those URLs go to
 * UrlPreviewApiFetch through the owner's message repository, and the persist step gets the result
 * with both preview lists and the message content. The LiveData becomes a Flow collected by a
 * shared collector, so the call suspends until it completes.
 */
package app.chatroom.broadcast

import androidx.lifecycle.asFlow
import app.data.repository.liveData
import app.message.UrlPreviewApiFetch
import app.message.UrlPreviewApiPersist
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.UrlPreviewContent
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers

class UrlPreviewFetchCoroutine(
    private val owner: ChatRoomBroadcastEvent,
    private val content: MessageContent,
    private val urlsHaveLocal: MutableList<UrlPreviewContent>,
    private val urlsNeedRequestApi: MutableList<UrlPreviewContent>
) {
    suspend fun fetchUrlPreviews() {
        val msgUrls = urlsNeedRequestApi.map { it.url }.toMutableList()
        liveData(
            networkCall = { UrlPreviewApiFetch(owner.messageRepo,msgUrls)() as Resource<Containers<*>> },
            saveCallResult = { UrlPreviewApiPersist(
                urlsNeedRequestApi,
                urlsHaveLocal,
                owner.messageRepo,content
            ).persist(it) }
        ).asFlow().collect(UrlPreviewFetchCollector.instance)
    }
}
