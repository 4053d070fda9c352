/*
 * Emits downloaded stickers on mentionEvents as MessageStickerDownloadComplete from a coroutine in
 * the broadcast scope.
 */
package app.chatroom.broadcast

import app.event.StickerDownloadCompleteEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class StickerDownloadConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as StickerDownloadCompleteEvent
        chatroomEvent.launch {
            // Both checks must hold, so an empty sticker list for this room emits nothing, just
            // like a download for another session.
            if (event.sessionId == chatroomEvent.listener.roomBroadcast?.sessionId && event.stickers.isNotEmpty())
                chatroomEvent.mentionEvents.onNext(ChatRoomMessageEvent.MessageStickerDownloadComplete(event.stickers))
        }
    }
}
