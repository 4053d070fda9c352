/*
 * When a room is left, drops its session entry and tells each registered socket listener that
 * tracks rooms to remove it, all inside a coroutine on SocketIO's scope. Each listener is looked
 * up in SocketIO.listeners by its event key and is called only if it has the expected listener
 * type, so a missing or differently typed entry is skipped silently. The broadcast listener is
 * told only for official rooms, and the member listener only for group chats. The room-data
 * listener and the five message listeners are told for every room.
 */
package app.socket.internal

import app.event.UnJoinRoomEvent
import event.BroadcastEventType
import socket.CallSocketEvent
import event.RoomSocketEvent
import gochat.thai.app.data.socket.listener.messages.MessageEventSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageListSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageReadSocketListener
import gochat.thai.app.data.socket.listener.messages.MessageUpdateSocketListener
import gochat.thai.app.data.socket.listener.official.OfficialBroadcastSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomMembersSocketListener
import gochat.thai.app.data.socket.listener.rooms.RoomsDataUpdateSocketListener
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

internal object RoomRemovedConsumer : Consumer<UnJoinRoomEvent> {
    override fun accept(event: UnJoinRoomEvent) {
        // The work runs in a launched coroutine, so accept returns before any listener has been
        // notified.
        SocketIO.launch {
            val room = event.room
            // Only rooms that carry a session id have a session entry to drop.
            room.sessionId?.let { SocketIO.roomSessions.remove(it) }

            // Only official rooms are passed to the BROADCAST listener.
            if (room.isOfficial) {
                val listener = SocketIO.listeners[BroadcastEventType.BROADCAST]
                if (listener is OfficialBroadcastSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            // Only group chats are passed to the MEMBER listener.
            if (room.isGroupChat) {
                val listener = SocketIO.listeners[RoomSocketEvent.MEMBER]
                if (listener is RoomMembersSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            // The is check also covers a failed lookup, since a null entry is not an instance of
            // any listener type.
            SocketIO.listeners[RoomSocketEvent.ROOMS_DATA_UPDATE].let { listener ->
                if (listener is RoomsDataUpdateSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            SocketIO.listeners[CallSocketEvent.FETCH_MESSAGE_ALL].let { listener ->
                if (listener is MessageFetchAllSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            SocketIO.listeners[CallSocketEvent.UPDATE].let { listener ->
                if (listener is MessageUpdateSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            SocketIO.listeners[CallSocketEvent.READ].let { listener ->
                if (listener is MessageReadSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            SocketIO.listeners[CallSocketEvent.LIST].let { listener ->
                if (listener is MessageListSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
            SocketIO.listeners[CallSocketEvent.EVENT].let { listener ->
                if (listener is MessageEventSocketListener) {
                    listener.onRemoveRoom(room)
                }
            }
        }
    }
}
