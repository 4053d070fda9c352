/*
 * Steps the fetch-all sync forward when a room's page arrives. It either requests the room's next
 * page or retires the session. It then finishes the whole sync or moves on to the next room. All
 * progress lives in the listener's fetchResults, pendingSessionIds, counters and timing fields.
 */
package app.message.socket

import app.event.EventBus
import app.event.SyncStatus
import app.event.UpdateRoomFetchMessage
import model.SyncState
import gochat.thai.app.data.socket.listener.messages.MessageFetchAllSocketListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.concurrent.TimeUnit

class FetchAllLaunchConsumer(private val listener: MessageFetchAllSocketListener) : Consumer<UpdateRoomFetchMessage> {
    override fun accept(event: UpdateRoomFetchMessage) {
        val sessionId = event.sessionId

        listener.launch {
            // The state may be null if the session was already removed, which leads to the finish
            // branch below.
            val state = listener.fetchResults[sessionId]
            val room = listener.getRoom(sessionId)

            delay(50L)

            // While the last page says hasMore, the room is fetched again from nextCursor;
            // otherwise the session is finished.
            if (state != null && state.hasMore) {
                listener.fetchRoomMessages(room, state.nextCursor)
            } else {
                // Removing the session before the check lets the last room finish the sync.
                listener.fetchResults.remove(sessionId)

                // isActive becomes true only when no session is mid-fetch and none is waiting, for
                // example fetchResults={} with pendingSessionIds={}.
                listener.isActive = listener.fetchResults.isEmpty() && listener.pendingSessionIds.isEmpty()
                if (listener.isActive) {
                    listener.disposables.clear()
                    listener.lastFetchTime = System.currentTimeMillis()
                    val time = listener.lastFetchTime - listener.startTime

                    val timeSeconds = TimeUnit.MILLISECONDS.toSeconds(time)
                    Timber.d("FetchAllMessage EndTime = ${listener.lastFetchTime} Total Time Sec = $timeSeconds")

                    // The count reported here is read before the reset below, so the event carries
                    // this run's totals.
                    EventBus.post(SyncStatus(state = SyncState.COMPLETED_ALL, index = listener.fetchedCount, count = listener.fetchLimit))

                    // Reset the rooms count after all messages are fetched
                    listener.fetchedCount = 0
                    listener.fetchLimit = 0
                } else {
                    // Other rooms remain, so the next one starts.
                    listener.processNextRoom()
                }
            }
        }
    }
}
