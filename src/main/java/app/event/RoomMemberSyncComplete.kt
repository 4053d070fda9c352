/*
 * Pairs a required session id with an optional request id for a member sync.
 */
package app.event

data class RoomMemberSyncComplete(val sessionId: String, val requestId: String?)
