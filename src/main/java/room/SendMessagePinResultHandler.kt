/*
 * Handles a pin response: on success it announces the pin change for the message and then sends
 * the returned room.
 */
package room

import app.chat2.ChatRoomSender
import app.event.EventBus
import app.event.MessagePinChangeEvent
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

fun RoomRepository.sendMessagePinResultHandler(content: MessageContent, containers: Containers<Room>) {
    if (containers.isSuccess) {
        // The event fires whenever the call succeeded, even when no room data came back.
        EventBus.post(MessagePinChangeEvent(listOf(content)))
        containers.data?.let {
            ChatRoomSender.sendRoom(localSource, it)
        }
    }
}
