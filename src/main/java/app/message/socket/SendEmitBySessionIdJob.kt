/*
 * Sends a FETCH read-body socket event for each room that has an unread start time, in chunks,
 * with a delay before every chunk.
 */
package app.message.socket

import socket.CallSocketEvent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.socket.listener.messages.MessageFetchReadSocketListener
import kotlinx.coroutines.delay

class SendEmitBySessionIdJob(val listener: MessageFetchReadSocketListener, val sessionIds: List<String>?) {
    suspend operator fun invoke() {
        val allRooms = listener.roomRepository.getRooms()
            .filter { sessionIds?.contains(it.sessionId) != false }

        allRooms.chunked(listener.chunkSize).forEach {
            // The delay also runs before the first chunk, so 5 rooms with chunkSize 2 make 3
            // chunks and 3 delays.
            delay(listener.retryDelay)
            it.forEach { room ->
                if (room.firstMsgTimeUnread != null)
                    listener.emitEvent(CallSocketEvent.FETCH.emitName(), MessageFetchReadSocketListener.buildReadBody(room, UserInstance.PrefManagerHolder.getInstance().getUserId()))
            }
        }
    }
}
