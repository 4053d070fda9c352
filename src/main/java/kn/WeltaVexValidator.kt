/*
 * Drives paged message sync for a session and leaves storage and sending to the
 * IValidateEventWeltaVex it wraps. The paging state is a WeltaVex, read with getPaging and written
 * with onUpdateSync, keyed by session id and request id. onSyncRequest builds the first SYNC
 * request from a Room. isCanLoadMore merges a response's messages into the stored WeltaVex and
 * returns whether loading should continue. onLoadMore sends the ABOVE, BELOW or JUMP follow-up
 * requests, and onMessageSyncComplete either ends the sync or hands the collected messages to the
 * queue.
 */
package kn

import app.callback.formatFullDateTime
import com.google.gson.Gson
import sync.MessageSyncResponse
import app.chat.WeltaVex
import model.SessionType
import message.SyncType
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.socket.listener.messages.fetch.IValidateEventWeltaVex
import gochat.thai.app.data.socket.listener.messages.fetch.IValidateWeltaVex
import message.getDistinctMessages
import message.getMessageKey
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

class WeltaVexValidator(val event: IValidateEventWeltaVex) : IValidateWeltaVex {


    override fun isCanLoadMore(sessionId: String, response: MessageSyncResponse): Boolean {

        // A message key of "0" or null marks the last page. isClearSync is computed the same way
        // and is stored as the WeltaVex's isSyncDone.
        val isSyncDone = response.getMessageKey() == "0" || response.getMessageKey() == null
        val requestId = response.requestId
        val hasRequestId = response.requestId != null
        // This unread count comes from the response alone, with 0 when data is missing. It feeds
        // the return value, while unreadCount2 prefers the stored paging value.
        val unreadCount = response.data?.unreadCount ?: 0
        val paging = event.getPaging(sessionId, requestId)
        val isClearSync = response.getMessageKey() == "0" || response.getMessageKey() == null

        // Each sync type takes its matching start marker from the response; JUMP uses nextBelowMsg
        // instead.
        val startSyncMsg = when (response.syncType) {
            SyncType.SYNC -> {
                response.startSyncMsg
            }
            SyncType.ABOVE -> {
                response.startAboveMsg
            }
            SyncType.BELOW -> {
                response.startBelowMsg
            }
            SyncType.JUMP -> {
                response.nextBelowMsg
            }
        }
        val requestId2 =  response.requestId
        val sessionId2 = response.sessionId ?: ""
        val syncType2 = response.syncType
        // Stored paging values win when present. The unread count comes from paging if it is above
        // 0, else from the response, else 0; for example, paging 0 and response 3 gives 3. Read
        // markers and events fall back to the response when the stored value is null or empty.
        val unreadCount2 = paging?.unreadCount.takeIf { (it ?: 0) > 0 } ?: response.data?.unreadCount ?: 0
        val lastReadMsgRoom2 = paging?.lastReadMsgRoom.takeIf { !it.isNullOrEmpty() } ?: response.data?.lastReadMsgRoom
        val lastReadMsg2 = paging?.lastReadMsg.takeIf {!it.isNullOrEmpty() } ?: response.data?.lastReadMsg
        val msgEvents2 = paging?.msgEvents.takeIf { !it.isNullOrEmpty() } ?: response.msgEvents

        val messages2 = response.getDistinctMessages()
        // This page's messages come before the stored ones, so distinctBy keeps the response's
        // copy of a repeated messageId. The merged list is then sorted ascending by
        // messageTimeStamp, with null stamps first.
        var weltaVex = WeltaVex(sessionId2,
                requestId2, response.getMessageKey(), startSyncMsg, lastReadMsgRoom2, lastReadMsg2, unreadCount2,
                (messages2 + (paging?.messages
                        ?: ArrayList()))
                        .distinctBy { it.messageId }
                        .sortedWith(MessageTimeStampComparator()),
                msgEvents2,
                syncType = syncType2,
                isSyncDone = isClearSync)

        val updateCount = weltaVex.messages.size
        // The page limit comes from the event and can differ between requests with and without a
        // request id.
        val isMaxMessageCount = updateCount >= event.countSaveMessage(hasRequestId)
        Timber.d("MessageSyncListener ===========================================")
        Timber.d("MessageSyncListener isLoadMore sessionId : $sessionId updateCount : $updateCount")
        Timber.d("MessageSyncListener isLoadMore startSyncMsgId : " + weltaVex.startSyncMsgId)
        Timber.d("MessageSyncListener isLoadMore nextSyncMsgIg : " + weltaVex.nextSyncMsgIg)
        Timber.d("MessageSyncListener isLoadMore nextAboveMsg : " + response.nextAboveMsg)
        Timber.d("MessageSyncListener isLoadMore nextBelowMsg : " + response.nextBelowMsg)
        Timber.d("MessageSyncListener isLoadMore isMaxMessageCount : $isMaxMessageCount isSyncDone : $isSyncDone")
        Timber.d("MessageSyncListener ===========================================")
        // The merged state is stored before returning, so the next page and onMessageSyncComplete
        // read it back through getPaging.
        event.onUpdateSync(sessionId, requestId, weltaVex)
        // Loading continues while under the limit and not done, or whenever the response reports
        // unread messages. For example, key "0" with 0 unread gives false, key "x" with 5 of 20
        // messages gives true, and key "0" with 2 unread still gives true.
        return !(isMaxMessageCount || isSyncDone) || unreadCount > 0
    }

    /**
     * Follow-up requests reuse the response's syncTime and session id, and nothing is sent when
     * the needed next message id is null.
     */
    override fun onLoadMore(sessionId: String, response: MessageSyncResponse) {
        val requestType = response.syncType
        when (requestType) {
            // A JUMP response can open both directions at once, sending ABOVE when nextAboveMsg is
            // set and BELOW when nextBelowMsg is set. Both requests carry the response's
            // requestId.
            SyncType.JUMP -> {
                val lastReadTime = response.syncTime
                val lastReadMessageId = response.requestId
                val nextAboveMessageId = response.nextAboveMsg
                val isJumpAbove = nextAboveMessageId != null
                if (isJumpAbove) {
                    val aboveRequest = event.createRequest(lastReadMessageId, lastReadTime, sessionId, nextAboveMessageId)
                    Timber.d("MessageSyncListener ValidateAbove emitRequestByType ABOVE Request")
                    event.sendRequest(SyncType.ABOVE, aboveRequest)
                }
                val nextBelowMessageId = response.nextBelowMsg
                val isJumpBelow = nextBelowMessageId != null
                if (isJumpBelow) {
                    val belowRequest = event.createRequest(lastReadMessageId, lastReadTime, sessionId, nextBelowMessageId)
                    event.sendRequest(SyncType.BELOW, belowRequest)
                }
            }
            // ABOVE and BELOW keep paging in their own direction until the response gives no next
            // id.
            SyncType.ABOVE -> {
                val lastReadTime = response.syncTime
                val lastReadMessageId = response.requestId
                val nextAboveMessageId = response.nextAboveMsg
                val isRetryAbove = nextAboveMessageId != null
                if (isRetryAbove) {
                    val aboveRequest = event.createRequest(lastReadMessageId, lastReadTime, sessionId, nextAboveMessageId)
                    Timber.d("MessageSyncListener ValidateAbove emitRequestByType ABOVE Request")
                    event.sendRequest(SyncType.ABOVE, aboveRequest)
                }
            }
            SyncType.BELOW -> {
                val lastReadTime = response.syncTime
                val lastReadMessageId = response.requestId
                val nextBelowMessageId = response.nextBelowMsg
                val isRetryBelow = nextBelowMessageId != null
                if (isRetryBelow) {
                    val belowRequest = event.createRequest(lastReadMessageId, lastReadTime, sessionId, nextBelowMessageId)
                    Timber.d("MessageSyncListener ValidateBelow emitRequestByType BELOW Request")
                    event.sendRequest(SyncType.BELOW, belowRequest)
                }
            }


            SyncType.SYNC -> {

                val lastReadTime = response.syncTime
                val unreadCount = response.data?.unreadCount ?: 0
                // Both read markers are parsed as Long, and a missing or non-numeric value becomes
                // 0, so the two can be compared.
                val lastReadMsg = response.data?.lastReadMsg?.toLongOrNull()
                        ?: 0L
                val lastreadMsgRoom = response.data?.lastReadMsgRoom?.toLongOrNull()
                        ?: 0L
                val aroundSessionViewLabel = unreadCount > 0

                // With unread messages, the request jumps to the later read marker; for example,
                // lastReadMsg 120 and lastReadMsgRoom 95 send a JUMP around "120". Without unread
                // messages, only older messages are requested via ABOVE when nextAboveMsg exists.
                // Neither request carries a request id.
                if (aroundSessionViewLabel) {
                    val belowRequest = event.createRequest(
                            null,
                            lastReadTime,
                            sessionId,
                            if (lastReadMsg >= lastreadMsgRoom) "${lastReadMsg}" else "${lastreadMsgRoom}")
                    Timber.d("MessageSyncListener ValidateSync emitRequestByType JUMP")
                    event.sendRequest(SyncType.JUMP, belowRequest)
                } else {
                    val nextAboveMsg = response.nextAboveMsg
                    if (nextAboveMsg != null) {
                        val sessionRequest = event.createRequest(
                                null,
                                lastReadTime,
                                sessionId,
                                nextAboveMsg)
                        Timber.d("MessageSyncListener ValidateSync emitRequestByType ABOVE")
                        event.sendRequest(SyncType.ABOVE, sessionRequest)
                    }
                }
                Timber.d("MessageSyncListener =============== onLoadMore ==============")
            }
        }

    }


    /**
     * A missing paging state counts as empty, which ends the sync; otherwise the collected
     * messages go to onAddToQueue.
     */
    override fun onMessageSyncComplete(sessionId: String, response: MessageSyncResponse) {
        val requestId = response.requestId
        val weltaVex = event.getPaging(sessionId, requestId)
        val isEmpty = weltaVex?.messages.isNullOrEmpty()
        if (isEmpty) {
            event.onSyncComplete(sessionId, requestId)
        } else {
            event.onAddToQueue(sessionId, requestId)
        }
    }

    override fun onSyncRequest(room: Room) {
        val sessionId = room.sessionId ?: ""
        // A room whose session id is null or empty is skipped, and no request is sent.
        if (sessionId.isNotEmpty()) {
            val startSyncMsgId = room.lastMsgId
            // The fresh paging state starts from the room's last message id.
            val weltaVex = WeltaVex(sessionId = sessionId,
                    startSyncMsgId = startSyncMsgId)
            // Without a last message, sync from the time the room became visible to the user
            val lastReadTime = if (room.lastMsgDate == null) {
                // CHAT rooms start now if official, otherwise at the deletion time, or the
                // creation time when there is none. GROUP rooms start at the later of deletion and
                // join time, so a deletion before joining is ignored, and with no join time
                // lastReadTime is null.
                val overriddenAt: Date? = when (room.sessionType) {
                    SessionType.CHAT -> if (room.isOfficial) Date() else room.deletedTime ?: room.createTime
                    SessionType.GROUP -> room.joinedTime?.let { joinedTime ->
                        val deletedTime = room.deletedTime
                        if (deletedTime != null && deletedTime.after(joinedTime)) deletedTime else joinedTime
                    }
                }
                overriddenAt?.let { formatFullDateTime(it) }
            } else {
                room.lastMsgDate?.let { formatFullDateTime(it) }
            }
            val lastReadMessageId = null
            val nextSyncMsgIg = room.lastMsgId
            val syncRequest = event.createRequest(lastReadMessageId, lastReadTime, sessionId, nextSyncMsgIg)
            // The paging state is stored under a null request id before sendRequest, so it is
            // already in place when the request leaves.
            event.onUpdateSync(sessionId, lastReadMessageId, weltaVex)
            val type = SyncType.SYNC
            Timber.d("MessageSyncListener emitRequest name : " + type.name)
            Timber.d("MessageSyncListener emitRequest request : " + Gson().toJson(syncRequest))
            event.sendRequest(type, syncRequest)
        }
    }
}
