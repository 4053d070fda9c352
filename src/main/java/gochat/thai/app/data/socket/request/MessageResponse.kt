/*
 * Pairs a required session id with optional sync strings and a list of message groups that
 * defaults to empty.
 */
package gochat.thai.app.data.socket.request

import androidx.annotation.Keep
import app.chat.MessageGroup

@Keep
data class MessageResponse(
    var sessionId: String,
    var syncTime: String? = null,
    var syncMsg: String? = null,
    var groupMessages: List<MessageGroup> = emptyList()
)
