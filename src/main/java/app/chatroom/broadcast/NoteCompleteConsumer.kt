/*
 * Signals CreateNoteComplete to the room listener for each OnCreateNoteComplete, unfiltered; any
 * other type makes the cast throw before a coroutine starts.
 */
package app.chatroom.broadcast

import app.event.OnCreateNoteComplete
import gochat.thai.app.presentation.chatroom.ChatRoomEffect2
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class NoteCompleteConsumer<T : Any>(val chatroomEvent: ChatRoomBroadcastEvent) : Consumer<T> {
    override fun accept(t: T) {
        t as OnCreateNoteComplete
        chatroomEvent.launch {
            chatroomEvent.listener.onRoomEvent(ChatRoomEffect2.CreateNoteComplete)
        }
    }

}
