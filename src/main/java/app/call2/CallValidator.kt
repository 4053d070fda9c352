package app.call2

import callmodel.CallDirection
import gochat.thai.app.data.call.ValidatorCallListener
import gochat.thai.app.data.pref.AppSettingsCache
import gochat.thai.app.data.pref.UserInstance
import model.CallAction

/**
 * Checks an incoming call action against the current call: is it the current call, is it this
 * device, is this user the callee. callState is the last action let through for the current call.
 */
class CallValidator(val listener: ValidatorCallListener) {
    var callState: CallAction? = null

    fun isCurrentCallId(callId: String): Boolean =
        listener.isCalling() && callId.isNotEmpty() && listener.currentCallInfo().callId == callId

    /** This user is the callee, or the current call is an incoming one. */
    fun isLocalUserOrIncoming(calleeId: String): Boolean =
        calleeId == UserInstance.getInstance().getUserId() ||
            listener.currentCallInfo().callDirection == CallDirection.INCOMING

    companion object {
        /** The action came from this device (its Android id). */
        fun isLocalUser(deviceId: String): Boolean =
            deviceId.isNotEmpty() && deviceId == AppSettingsCache.instance.getAndroidId()
    }
}
