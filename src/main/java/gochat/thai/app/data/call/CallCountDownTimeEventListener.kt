package gochat.thai.app.data.call

import app.call2.CallInfo
import model.CallAction

/** What the call timers report: each tick of the duration clock and a timeout with its action. */
interface CallCountDownTimeEventListener {
    fun onCallTimeDuration(time: String)
    fun onCallTimeOut(callInfo: CallInfo, action: CallAction)
}
