/*
 * Bundles optional request, session, user and timing strings in one mutable object, and every
 * field stays null until a caller sets it.
 */
package gochat.thai.app.data.socket.request

import androidx.annotation.Keep

@Keep
data class MessageSocketRequest(
    var requestId: String? = null,
    var sessionId: String? = null,
    var dateTime: String? = null,
    var syncTime: String? = null,
    var syncMsg: String? = null,
    var readTime: String? = null,
    var uniqueId: String? = null,
    var userId: String? = null,
    var msgUnreadTime: String? = null,
)
