/*
 * Gson request body holding one session ID and a mutable list of message IDs; both default to
 * empty.
 */
package gochat.thai.app.data.remote.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PinMessageBody(
    @SerializedName("sessionId") var sessionId: String = "",
    @SerializedName("messageId") var messageId: MutableList<String> = mutableListOf()
)
