/*
 * Pins a message by name and message id through getResult, returning the response as a Resource.
 */
package room

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import app.repository.room.PinMessageBlock

suspend fun RoomRepository.sendMessagePinSuspend(name: String, content: MessageContent): Resource<Containers<Room>> {
    return remoteSource.getResult { PinMessageBlock(remoteSource, name, content.messageId)() }
}
