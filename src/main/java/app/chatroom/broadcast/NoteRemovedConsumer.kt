/*
 * Hands each upload-complete event to UploadCompleteCoroutine, whose uploadComplete runs inside a
 * coroutine of the broadcast scope.
 */
package app.chatroom.broadcast

import app.event.OnUploadMediaComplete
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class NoteRemovedConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        val event = t as OnUploadMediaComplete
        chatroomEvent.launch { UploadCompleteCoroutine(event, chatroomEvent).uploadComplete() }
    }
}
