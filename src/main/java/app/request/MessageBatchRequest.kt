/*
 * Pairs a session id with a list of message ids so that a batch of messages fits in one JSON body.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class MessageBatchRequest(
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("messageIds")
    var messageIds: List<String>? = null
) {
override fun toString(): String {
    return "MessageBatchRequest(sessionId=" + this.sessionId + ", messageIds=" + this.messageIds + ")"
}
}
