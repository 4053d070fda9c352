/*
 * Describes a call event from the socket: the caller and callee, the action taken, the call's
 * state and its timing, with each JSON key bound by @SerializedName.
 */
package gochat.thai.app.data.socket.reponse

import androidx.annotation.Keep
import model.CallAction
import bl.CallState
import com.google.gson.annotations.SerializedName
import gochat.thai.app.data.entity.CallUser

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use, and keys
 * missing from the JSON stay null; note that createdAt, updatedAt and duration are strings while
 * startedAt and endedAt are Longs, so the payload must send them in those forms.
 */
@Keep
data class CallInitResponse(
    @SerializedName("deviceId")
    val deviceId: String? = null,
    @SerializedName("callAction")
    var callAction: CallAction? = null,
    @SerializedName("callId")
    var callId: String? = null,
    @SerializedName("callType")
    var callType: String? = null,
    @SerializedName("callee")
    var callee: CallUser? = null,
    @SerializedName("caller")
    var caller: CallUser? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("endResult")
    var endResult: CallAction? = null,
    @SerializedName("endedAt")
    var endedAt: Long? = null,
    @SerializedName("endedBy")
    var endedBy: String? = null,
    @SerializedName("isVideoCall")
    var isVideoCall: Boolean? = null,
    @SerializedName("participants")
    var participants: String? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("startedAt")
    var startedAt: Long? = null,
    @SerializedName("startedBy")
    var startedBy: String? = null,
    @SerializedName("state")
    var state: CallState? = null,
    @SerializedName("updatedAt")
    var updatedAt: String? = null
)
