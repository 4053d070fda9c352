/*
 * Carries one session's sync batch: the messages, optional message events, an unread count and
 * several optional id strings, along with a SyncType that defaults to SYNC and a completion flag.
 * The nullable fields default to null rather than to empty or zero.
 */
package app.chat

import gochat.thai.app.data.entity.realm.MessageContent
import message.SyncType
import sync.MessageEventAction

data class WeltaVex(
    val sessionId: String = "",
    val requestId: String? = null,
    val nextSyncMsgIg: String? = null,
    val startSyncMsgId: String? = null,
    val lastReadMsgRoom: String? = null,
    val lastReadMsg: String? = null,
    val unreadCount: Int? = null,
    val messages: List<MessageContent> = arrayListOf(),
    val msgEvents: List<MessageEventAction>? = null,
    val syncType: SyncType = SyncType.SYNC,
    val isSyncDone: Boolean = false
)
