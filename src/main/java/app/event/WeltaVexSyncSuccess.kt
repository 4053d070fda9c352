/*
 * Bundles a request id, a session id, a SyncType and a read-only List of MessageContent.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent
import message.SyncType

data class WeltaVexSyncSuccess(
    val requestId: String,
    val sessionId: String,
    val syncType: SyncType,
    val messages: List<MessageContent>
)
