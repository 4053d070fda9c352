package messageobserver

import app.chatroom.broadcast.ChatRoomBroadcastEvent

/**
 * The chat room's event relay (EventBus message and room events handed to the room's listener),
 * under the name the chat view model keeps it by.
 */
typealias MessageObserver = ChatRoomBroadcastEvent
