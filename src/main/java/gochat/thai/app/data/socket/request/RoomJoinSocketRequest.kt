/*
 * Holds a session id and a user id, both optional and null by default.
 */
package gochat.thai.app.data.socket.request

import androidx.annotation.Keep

@Keep
data class RoomJoinSocketRequest(
    var sessionId: String? = null,
    var userId: String? = null
)
