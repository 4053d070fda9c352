/*
 * Carries the server's reply to joining a call: call, device and session identifiers, plus the
 * join time as a raw string.
 */
package gochat.thai.app.data.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class JoinCallResponse(
    @SerializedName("callId") var callId: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("joinedTime") var joinedTime: String? = null
)
