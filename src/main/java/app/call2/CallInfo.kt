package app.call2

import callmodel.CallDirection
import callmodel.CallMode
import gochat.thai.app.data.entity.CallUser

/**
 * One call as the client tracks it: ids from the socket or push, who called whom, and the call's
 * direction and mode. Stored as JSON in the call worker's input ("key_call_info").
 */
data class CallInfo(
    var deviceId: String = "",
    var sessionId: String = "",
    var callId: String = "",
    var caller: CallUser? = null,
    var calleeId: String = "",
    var callDirection: CallDirection = CallDirection.NONE,
    var callMode: CallMode = CallMode.VOICE,
)
