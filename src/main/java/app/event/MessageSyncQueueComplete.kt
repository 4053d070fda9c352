/*
 * Reports a session's sync-queue result, and isSyncComplete is true unless set.
 */
package app.event

data class MessageSyncQueueComplete(
    val sessionId: String,
    val requestId: String?,
    val isSyncComplete: Boolean = true
)
