/*
 * Wraps the listener's syncRoomNotHasMessage call so that a given room list can be passed to it as
 * one invocable step.
 */
package app.message.socket

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.listener.messages.MessageListSocketListener

class SyncRoomNotHasMessageContinuation(private val listener: MessageListSocketListener, private val rooms: List<Room>) {
    operator suspend fun invoke() {
        listener.syncRoomNotHasMessage(rooms)
    }
}
