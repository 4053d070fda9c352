/*
 * Forwards each room sync event's session and message ids to the paging helper's sync.
 */
package app.message.paging

import app.event.RoomNeedSyncMessage
import io.reactivex.functions.Consumer

object SyncPagingConsumer : Consumer<RoomNeedSyncMessage> {
    override fun accept(r: RoomNeedSyncMessage) {
        DestructTimerManager.pagingHelper.sync(r.sessionId, r.messageId)
    }
}
