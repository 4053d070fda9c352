/*
 * Carries one message fetch result: message groups, a session id and a completion flag.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep
import app.chat.MessageGroup

@Keep
data class FetchMessageData(
    var isFetchCompleted: Boolean = false,
    var messages: List<MessageGroup?>? = null,
    var sessionId: String? = null
)
