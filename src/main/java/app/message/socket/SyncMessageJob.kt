/*
 * Loads all rooms once, then syncs the rooms with messages before those without.
 */
package app.message.socket

import gochat.thai.app.data.socket.listener.messages.MessageListSocketListener
import kotlinx.coroutines.runBlocking

class SyncMessageJob(private val listener: MessageListSocketListener) {
    operator suspend fun invoke() {
        val rooms = listener.roomRepository.getRooms()
        // Each runBlocking waits for its step to end, so the second step starts only after the
        // first completes.
        runBlocking { SyncRoomHasMessageContinuation(listener, rooms)() }
        runBlocking { SyncRoomNotHasMessageContinuation(listener, rooms)() }
    }
}
