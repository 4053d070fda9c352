/*
 * Sends a room returned by a pin or unpin call, batching it when isPinned is true; null data is
 * ignored.
 */
package room

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

fun RoomRepository.unPinRoomResultHandler(isPinned: Boolean, containers: Containers<Room>) {
    containers.data?.let {
        ChatRoomSender.sendRoom(localSource, it, batch = isPinned)
    }
}
