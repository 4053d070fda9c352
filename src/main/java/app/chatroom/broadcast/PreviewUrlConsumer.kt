/*
 * Starts UrlPreviewFetchCoroutine for a message, passing its local links and the links that still
 * need an API request.
 */
package app.chatroom.broadcast

import app.event.PreviewLinkGetFromApi
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class PreviewUrlConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as PreviewLinkGetFromApi
        val message = event.message
        val linkLocals = event.linkLocals
        val linkNeedRequestApis = event.linkNeedRequestApis
        // toMutableList copies both lists, so changes the coroutine makes never reach the event's
        // own lists.
        chatroomEvent.launch { UrlPreviewFetchCoroutine(chatroomEvent, message, linkLocals.toMutableList(), linkNeedRequestApis.toMutableList()).fetchUrlPreviews() }
    }
}
