/*
 * Pairs a session id with one message id, and both are required.
 */
package app.event

data class RoomNeedSyncMessage(val sessionId: String, val messageId: String)
