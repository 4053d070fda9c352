/*
 * Syncs messages from a WeltaVex state object, which supplies the sync type, request id, unread
 * count, last-read markers and raw message list. When a paging request (requestId set) yields
 * added messages, onSyncFinished prepares them and answers with WeltaVexSyncSuccess. Otherwise it
 * copies the last-read markers into the room and posts MessageSyncQueueComplete. syncPeriodTimes
 * records one time range for the whole batch, and every finish broadcasts a detached room copy.
 */
package app.chat.sync

import app.chat.WeltaVex
import app.chat.MessageGroup

import app.event.EventBus
import app.event.WeltaVexSyncSuccess
import app.event.MessageSyncQueueComplete
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent

import app.chat.realm.MessageRepository
import app.chat.realm.RoomHelper

import enums.ChatType2

import socket.CallSocketEvent

import gochat.thai.app.data.entity.realm.MessageContent

import io.realm.Realm

import message.SyncType

import timber.log.Timber

internal class MessageSyncListener2(
    realm: Realm,
    messageRepository: MessageRepository,
    messageGroup: MessageGroup?,
    val syncState: WeltaVex
) : MessageSyncListener(
    messageGroup,
    ChatType2.SYNC_MESSAGE,
    messageRepository,
    CallSocketEvent.SYNC,
    realm
) {
    /**
     * Only an ABOVE sync that reports done counts as first; isLastSync does the same for BELOW.
     */
    override fun isFirstSync(): Boolean {
        return when (syncState.syncType) {
            SyncType.ABOVE -> syncState.isSyncDone
            else -> false
        }
    }

    override fun isLastSync(): Boolean {
        return when (syncState.syncType) {
            SyncType.BELOW -> syncState.isSyncDone
            else -> false
        }
    }

    override fun postMessageEvent(content: MessageContent) {
        // do nothing
    }

    override fun onSyncFinished() {
        val sortedMessages =
            addedMessages
                .sortedWith(TimestampComparator())
                .toMutableList()
        val isPagingMessage = syncState.requestId != null
        val currentRoom = room

        // A paging request with no added messages falls into the else branch, but
        // broadcastSyncComplete then posts nothing because requestId is set.
        if (isPagingMessage && sortedMessages.isNotEmpty()) {
            val type = syncState.syncType
            val messages =
                RoomHelper.prepareMessages(realm, currentRoom, sortedMessages)
            val requestId =
                syncState.requestId ?: ""

            EventBus.post(
                WeltaVexSyncSuccess(
                    requestId,
                    sessionId ?: "",
                    type,
                    messages
                )
            )
        } else {
            val lastReadMsgMeSync = syncState.lastReadMsg

            // The two markers are copied only as a pair; a lone one is ignored.
            if (lastReadMsgMeSync != null && syncState.lastReadMsgRoom != null) {
                currentRoom?.lastReadMsgMeSync = lastReadMsgMeSync
                currentRoom?.lastReadMsgRoomSync = syncState.lastReadMsgRoom
            }

            broadcastSyncComplete()
        }

        if (currentRoom != null) {
            val newRoom = realm.copyFromRealm(currentRoom)
            EventBus.post(RoomUpdateEvent(newRoom))
            EventBus.post(RoomListUpdateEvent(newRoom))
        }
    }

    override fun getChangeCount(): Int {
            Timber.d("MessageSyncListener unreadCount sessionId : $sessionId messageCount : ${syncState.unreadCount}")
            // A missing unread count is reported as zero.
            return syncState.unreadCount ?: 0
        }

    override fun updateLastMessageInRoom(
        content: MessageContent,
        unreadIncrease: Boolean,
        increaseSyncUnread: Boolean,
        updateRoomRestore: Boolean
    ) {
        // The caller's unread flags are replaced. A SYNC type sets increaseSyncUnread and clears
        // unreadIncrease, and every other type does the opposite. updateRoomRestore passes through
        // unchanged.
        val syncType = syncState.syncType
        super.updateLastMessageInRoom(
            content,
            syncType != SyncType.SYNC,
            syncType == SyncType.SYNC,
            updateRoomRestore
        )
    }

    override fun syncPeriodTimes(content: MessageContent) {
        syncTimeRange()
    }

    override fun prepareMessage(content: MessageContent): MessageContent? {
        // The room's sessionId, or an empty string without a room, is stamped before delegating to
        // the base preparation.
        content.sessionId = room?.sessionId ?: ""
        return super.prepareMessage(content)
    }

    fun broadcastSyncComplete() {
        // Paging requests are answered by WeltaVexSyncSuccess, so the queue-complete event
        // only goes out when there is no requestId.
        if (syncState.requestId == null) {
            Timber.d("MessageSyncListener insertSyncMessage broadcast MessageSyncQueueComplete sessionId : $sessionId")
            EventBus.post(MessageSyncQueueComplete(sessionId ?: "", syncState.requestId))
        }
    }

    fun syncTimeRange() {
        // With no raw messages, the range comes from the start and next ids. For example, an id of
        // 4194304 shifts to 1, giving 1288834974658 ms, which is scaled by 1,000,000 before the
        // call. A null or non-numeric id falls back to 0, which yields the epoch itself.
        if (syncState.messages.isEmpty()) {
            // Message ids are snowflake ids: drop the low 22 bits and add the id epoch
            val startTime =
                ((syncState.startSyncMsgId?.toLongOrNull() ?: 0L) shr 22) +
                        1288834974657L
            val endTime =
                ((syncState.nextSyncMsgIg?.toLongOrNull() ?: 0L) shr 22) +
                        1288834974657L

            updatePeriodTimeInRoom(
                startTime * 1000000, endTime * 1000000, false
            )
        } else {
            // Otherwise the range spans the smallest and largest messageTimeStamp, unscaled.
            val startTime =
                syncState.messages.minByOrNull { it.messageTimeStamp }
            val endTime =
                syncState.messages.maxByOrNull { it.messageTimeStamp }
            if (startTime != null && endTime != null) updatePeriodTimeInRoom(
                startTime.messageTimeStamp,
                endTime.messageTimeStamp,
                false
            )
        }

        // Runs after either branch, so time-range syncs also report completion when there is no
        // requestId.
        broadcastSyncComplete()
    }
}
