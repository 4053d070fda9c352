/*
 * Save step of GroupRepository.setAvatar: stores the returned room through
 * ChatRoomSender.sendRoom; a response with null data stores nothing.
 */
package group

import app.chat2.ChatRoomSender

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers

class SetAvatarSave(private val repository: GroupRepository) {

    operator fun invoke(it: Containers<Room>) {
        it.data?.also { ChatRoomSender.sendRoom(repository.localStore, it) }
    }

}
