/*
 * Passes a fetched room list on to ChatRoomSender for local delivery; a response with no data is
 * ignored.
 */
package room

import app.chat2.ChatRoomSender
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

fun RoomRepository.allRoomResultHandler(containers: Containers<List<Room>>) {
    containers.data?.let {
        ChatRoomSender.sendRoomsToUsers(localSource, rooms = it)
    }
}
