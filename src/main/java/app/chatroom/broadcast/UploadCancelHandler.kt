/*
 * Reports cancelled media uploads to the listener as MessageMediaUploadCancel events, from a
 * coroutine in the owner's scope and with no session filter.
 */
package app.chatroom.broadcast

import app.event.ResultMediaUploadCancel
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class UploadCancelHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as ResultMediaUploadCancel
        owner.launch {
            owner.listener.onMessageEvent(ChatRoomMessageEvent.MessageMediaUploadCancel(event.media))
        }
    }

}
