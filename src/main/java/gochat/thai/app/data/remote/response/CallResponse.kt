/*
 * Holds one call record from the server, filled from JSON through Gson's SerializedName keys.
 * Every property is nullable and defaults to null, so a payload that omits a key leaves that
 * property null.
 */
package gochat.thai.app.data.remote.response

import androidx.annotation.Keep
import model.CallAction
import bl.CallState
import bl.CallType
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.CallUser

/**
 * Keep stops shrinking from renaming properties the reflective mapping needs. The JSON key
 * isResume fills isResumeState, and createdAt and updatedAt arrive as strings while startedAt and
 * endedAt arrive as Long.
 */
@Keep
data class CallResponse(
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("callState") var callState: CallState? = null,
    @SerializedName("callAction") var callAction: CallAction? = null,
    @SerializedName("callId") var callId: String? = null,
    @SerializedName("callType") var callType: CallType? = null,
    @SerializedName("callee") var callee: CallUser? = null,
    @SerializedName("caller") var caller: CallUser? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("duration") var duration: Int? = null,
    @SerializedName("endResult") var endResult: CallAction? = null,
    @SerializedName("endedAt") var endedAt: Long? = null,
    @SerializedName("endedBy") var endedBy: String? = null,
    @SerializedName("isVideoCall") var isVideoCall: Boolean? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("startedAt") var startedAt: Long? = null,
    @SerializedName("startedBy") var startedBy: String? = null,
    @SerializedName("updatedAt") var updatedAt: String? = null,
    @SerializedName("callPeerData") var callPeerData: String? = null,
    @SerializedName("isResume") var isResumeState: Boolean? = null,
)
