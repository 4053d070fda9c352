/*
 * Starts the accept timeout: a CountDownTimer of ACCEPT_TIMEOUT_MILLIS is stored in
 * CallCountDownTime so cancelIncomingTimeout can stop it, and on finish it reports ACCEPT_TIMEOUT
 * with the call info to the listener.
 */
package app.call2

import android.os.CountDownTimer
import model.CallAction
import java.util.concurrent.TimeUnit

internal class AcceptTimeoutJob(private val countDownTime: CallCountDownTime) {
    fun run() {
        countDownTime.acceptTimeoutTimer =
            object : AcceptTimeoutTimer(
                CallCountDownTime.ACCEPT_TIMEOUT_MILLIS,
                TimeUnit.SECONDS.toMillis(1)
            ) {
                override fun onFinish() {
                    countDownTime.listener?.onCallTimeOut(countDownTime.callInfo, CallAction.ACCEPT_TIMEOUT)
                }
            }
        countDownTime.acceptTimeoutTimer?.start()
    }

    abstract class AcceptTimeoutTimer(
        millis: Long, countDownInterval: Long
    ) :
        CountDownTimer(millis, countDownInterval) {
        /**
         * Ticks carry no work; only onFinish matters.
         */
        override fun onTick(millisUntilFinished: Long) {}
    }
}
