package app.chatroom.broadcast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the URL preview fetch: the results need nothing more here, since the persist step
 * already saved the previews and posted them to the chat room.
 */
class UrlPreviewFetchCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}

    companion object {
        @JvmField val instance = UrlPreviewFetchCollector()
    }
}
