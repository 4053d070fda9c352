package app.call2

import android.os.CountDownTimer
import app.call.model.CallDirection
import model.CallAction
import java.util.concurrent.TimeUnit

internal class CallTimeoutJob(private val countDownTime: CallCountDownTime) {
    fun run() {
        // Incoming calls wait 60 s and outgoing calls 50 s.
        val timeout =
            if (countDownTime.callInfo.callDirection === CallDirection.INCOMING) CallCountDownTime.INCOMING_TIMEOUT_MILLIS else CallCountDownTime.OUTGOING_TIMEOUT_MILLIS
        val current = System.currentTimeMillis()
        // Cancels any earlier timer so only one call timeout can fire.
        countDownTime.callTimeoutTimer?.cancel()
        countDownTime.callTimeoutTimer =
            object : CallTimeoutTimer(timeout, TimeUnit.SECONDS.toMillis(1)) {
                override fun onFinish() {
                    // Direction is read again when the timer ends, so the action follows the
                    // direction at that moment.
                    val action =
                        if (countDownTime.callInfo.callDirection === CallDirection.INCOMING) CallAction.INCOMING_TIMEOUT else CallAction.OUTGOING_TIMEOUT
                    countDownTime.listener?.onCallTimeOut(countDownTime.callInfo, action)
                }
            }
        countDownTime.callTimeoutTimer?.start()
    }

    abstract class CallTimeoutTimer(
        millis: Long, countDownInterval: Long
    ) : CountDownTimer(
        millis,
        countDownInterval
    ) {
        override fun onTick(millisUntilFinished: Long) {}
    }
}
