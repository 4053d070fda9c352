package app.message.socket

import gochat.thai.app.data.socket.listener.messages.MessageUpdateSocketListener
import kotlinx.coroutines.delay

class SendEmitBySessionIdCoroutine(
    private val listener: MessageUpdateSocketListener,
    private val fromSessionIds: List<String>?
) {

    suspend fun run() {
        // Null fromSessionIds selects every room and an empty list selects none. For example, 45
        // rooms go out as batches of 20, 20 and 5.
        val chunks = listener.getLatestRoom().filter {
            fromSessionIds == null || fromSessionIds.contains(it.sessionId)
        }.chunked(20)

        // Rooms go out in batches of 20, with a one-second pause before each batch
        for (chunk in chunks) {
            delay(1000L)

            for (item in chunk) {
                listener.emitRoom(item, null)
            }
        }
    }
}
