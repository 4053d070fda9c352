/*
 * Describes one call action, such as the call, callee and action taken, written as JSON by Gson
 * under the keys given in the annotations.
 */
package app.request

import model.CallAction
import com.google.gson.annotations.SerializedName

/**
 * platform is the only non-null property and defaults to "android" unless a caller sets it;
 * isVideoCall is carried as a string and duration as a nullable Long.
 */
data class CallActionRequest(

@SerializedName("deviceId")
var deviceId: String? = null,
@SerializedName("sessionId")
var sessionId: String? = null,
@SerializedName("callId")
var callId: String? = null,
@SerializedName("calleeId")
var calleeId: String? = null,
@SerializedName("callAction")
var callAction: CallAction? = null,
@SerializedName("platform")
var platform: String = "android",
@SerializedName("isVideoCall")
var isVideoCall: String? = null,
@SerializedName("callPeerData")
var callPeerData: String? = null,
@SerializedName("duration")
var duration: Long? = null
)
{

override fun toString(): String {
    return "CallActionRequest(deviceId=" + this.deviceId + ", sessionId=" + this.sessionId + ", callId=" + this.callId + ", calleeId=" + this.calleeId + ", callAction=" + this.callAction + ", platform=" + this.platform + ", isVideoCall=" + this.isVideoCall + ", callPeerData=" + this.callPeerData + ", duration=" + this.duration + ")"
}
}
