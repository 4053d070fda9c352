/*
 * Listener that may expose a Room, and that receives chat-room message events and room events
 * through separate methods.
 */
package gochat.thai.app.data.message.room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomEvent
import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent

interface IRoomBroadcastEvent {
    val roomBroadcast: Room?
    fun onMessageEvent(messageEvent: ChatRoomMessageEvent)
    fun onRoomEvent(roomEvent: ChatRoomEvent)
}
