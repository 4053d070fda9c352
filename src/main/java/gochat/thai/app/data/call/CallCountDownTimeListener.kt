package gochat.thai.app.data.call

import app.call2.CallTimerState

/** Starts and stops the call timers. */
interface CallCountDownTimeListener {
    fun startState(action: CallTimerState)
    fun stopState(action: CallTimerState)
    fun stopAll()
    fun stopTimeout()
}
