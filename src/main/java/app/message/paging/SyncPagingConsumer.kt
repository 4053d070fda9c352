package app.message.paging

import app.event.RoomNeedSyncMessage
import nv.b_2

object SyncPagingConsumer : b_2<RoomNeedSyncMessage> {
    override fun accept(r: RoomNeedSyncMessage) {
        // Starts a paging sync for the session and message named in the event.
        DestructTimerManager.pagingHelper.sync(r.sessionId, r.messageId)
    }
}
