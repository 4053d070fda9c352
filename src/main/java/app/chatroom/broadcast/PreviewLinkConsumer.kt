/*
 * Emits a MessagePreviewLink event onto updateEvents, pairing the message with its preview
 * content, from a broadcast-scope coroutine, with no session filter.
 */
package app.chatroom.broadcast

import app.event.PreviewLinkEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class PreviewLinkConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as PreviewLinkEvent
        chatroomEvent.launch {
            chatroomEvent.updateEvents.onNext(ChatRoomMessageEvent.MessagePreviewLink(event.message, event.urlPreviewContent))
        }

    }
}
