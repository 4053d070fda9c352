package app.call2

import android.os.CountDownTimer
import model.CallAction
import java.util.concurrent.TimeUnit

/**
 * The state countdown while the peers connect (CallTimerState.EMPTY): when the connection is not
 * made within CALL_TIMEOUT_MILLIS the call is reported lost. CONNECTED stops it first.
 */
internal class StartCountdownCoroutine(private val countDownTime: CallCountDownTime) {
    fun run() {
        countDownTime.stateTimer =
            object : CountDownTimer(CallCountDownTime.CALL_TIMEOUT_MILLIS, TimeUnit.SECONDS.toMillis(1)) {
                override fun onTick(millisUntilFinished: Long) = Unit

                override fun onFinish() {
                    countDownTime.listener?.onCallTimeOut(countDownTime.callInfo, CallAction.CONNECTION_LOST)
                }
            }
        countDownTime.stateTimer?.start()
    }
}
