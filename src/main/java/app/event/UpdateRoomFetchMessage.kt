/*
 * Pairs a session id with whether its message fetch has completed.
 */
package app.event

data class UpdateRoomFetchMessage(
    val sessionId: String,
    val isFetchMessageComplete: Boolean
)
