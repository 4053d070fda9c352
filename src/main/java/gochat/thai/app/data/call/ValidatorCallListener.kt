package gochat.thai.app.data.call

import app.call2.CallInfo

/** The call client's state as the validator reads it when an action arrives. */
interface ValidatorCallListener {
    fun isCallEnded(callId: String): Boolean
    fun isCalling(): Boolean
    fun isConnecting(): Boolean
    fun isDeviceCalling(): Boolean
    fun currentCallInfo(): CallInfo
}
