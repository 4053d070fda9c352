/*
 * Copies message UI actions field for field into MessageUIActionUpdate events and pushes them onto
 * the owner's read stream from a coroutine in the owner's scope. Only actions whose session id
 * equals the open room's pass; with no room broadcast set, the comparison is against null.
 */
package app.chatroom.broadcast

import app.event.MessageUiEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class MessageUiEventHandler<T>(private val owner: ChatRoomBroadcastEvent) : Consumer<T> {

    override fun accept(t: T) {
        val action = t as MessageUiEvent
        owner.launch {
            if (action.sessionId == owner.listener.roomBroadcast?.sessionId) {
                owner.readEvents.onNext(
                    ChatRoomMessageEvent.MessageUIActionUpdate(
                        messageRefKey = action.messageRefKey,
                        msgId = action.msgId,
                        mediaRefKey = action.mediaRefKey,
                        mediaId = action.mediaId,
                        room = action.room,
                        sessionId = action.sessionId,
                        messageEventType = action.messageEventType,
                        isFromChatroom = action.isFromChatroom,
                        isDeleteForMe = action.isDeleteForMe
                    )
                )
            }

        }
    }

}
