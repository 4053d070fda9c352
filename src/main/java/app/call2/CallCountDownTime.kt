/*
 * Runs the timers of one call: a call timeout, an accept timeout, a state countdown and a
 * call-duration clock. Callers drive it through startState and stopState with a CallTimerState,
 * plus stopAll and stopTimeout. Each startState branch cancels the matching timer before starting
 * a new one, so repeated calls replace rather than stack timers, and timeouts report through
 * listener.
 */
package app.call2

import android.annotation.SuppressLint
import android.os.CountDownTimer
import model.CallAction
import gochat.thai.app.data.call.CallCountDownTimeEventListener
import gochat.thai.app.data.call.CallCountDownTimeListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class CallCountDownTime(internal val callInfo: CallInfo) : CallCountDownTimeListener {
    internal var durationText: String? = null
    internal var durationMillis: Long = 0
    internal var listener: CallCountDownTimeEventListener? = null
    internal var durationJob: Job? = null
    /**
     * The call and accept timeouts each keep a timer and the Job that launched it; that job only
     * creates and starts the timer, so cancelling must reach the timer too.
     */
    internal var callTimeoutTimer: CountDownTimer? = null
    internal var callTimeoutJob: Job? = null
    internal var acceptTimeoutTimer: CountDownTimer? = null
    internal var acceptTimeoutJob: Job? = null
    internal var stateTimer: CountDownTimer? = null
    internal var stateJob: Job? = null
    /**
     * Set by the first ON_PEER so that later ON_PEER calls do not restart the clock; stopAll
     * clears it.
     */
    internal var stopped = false

    @SuppressLint("DefaultLocale")
    fun startDurationCount() {
        // CallDurationJob derives its start time from durationMillis, so zeroing it first makes
        // the clock count from 00:00.
        durationMillis = 0
        durationJob?.cancel()
        durationJob = CoroutineScope(Dispatchers.Main).launch { CallDurationJob().run() }
    }

    fun cancelIncomingTimeout() {
        acceptTimeoutTimer?.cancel()
        acceptTimeoutJob?.cancel()
    }

    fun cancelCallTimeout() {
        callTimeoutTimer?.cancel()
        callTimeoutJob?.cancel()
    }

    fun cancelStateTimeout() {
        stateTimer?.cancel()
        stateJob?.cancel()
    }

    companion object {
        /**
         * CallTimeoutJob picks the incoming or outgoing limit by call direction; MAX_CALL_HOURS
         * ends the call in CallDurationJob.
         */
        internal val INCOMING_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60)
        internal val OUTGOING_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(50)
        internal val ACCEPT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(90)
        internal val CALL_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(90)
        internal val MAX_CALL_HOURS = 24
    }

    override fun startState(action: CallTimerState) {
        when (action) {
            CallTimerState.START_CALL -> {
                callTimeoutTimer?.cancel()
                callTimeoutJob?.cancel()
                callTimeoutJob = CoroutineScope(Dispatchers.Main).launch { CallTimeoutJob(this@CallCountDownTime).run() }
            }
            CallTimerState.CALL_LOADING -> {
                cancelIncomingTimeout()
                acceptTimeoutJob = CoroutineScope(Dispatchers.Main).launch { AcceptTimeoutJob(this@CallCountDownTime).run() }
            }
            CallTimerState.START_DURATION -> {
                cancelCallTimeout()
                startDurationCount()
            }
            CallTimerState.ON_PEER -> {
                // Only the first ON_PEER since stopAll acts: it clears the call, accept and state
                // timers and restarts the duration clock from zero.
                if (!stopped) {
                    stopped = true
                    cancelCallTimeout()
                    durationMillis = 0
                    durationJob?.cancel()
                    cancelIncomingTimeout()
                    cancelStateTimeout()
                    startDurationCount()
                }
            }
            CallTimerState.EMPTY -> {
                cancelStateTimeout()
                stateJob = CoroutineScope(Dispatchers.Main).launch { StartCountdownCoroutine(this@CallCountDownTime).run() }
            }
            else -> Unit
        }
    }

    /**
     * Stops only what the matching startState branch started; START_DURATION and ON_PEER both zero
     * the duration but leave stopped as is.
     */
    override fun stopState(action: CallTimerState) {
        when (action) {
            CallTimerState.START_CALL -> cancelCallTimeout()
            CallTimerState.CALL_LOADING -> cancelIncomingTimeout()
            CallTimerState.START_DURATION, CallTimerState.ON_PEER -> {
                durationMillis = 0
                durationJob?.cancel()
            }
            CallTimerState.EMPTY -> cancelStateTimeout()
            else -> Unit
        }
    }

    /**
     * Clearing stopped lets the next ON_PEER restart the clock.
     */
    override fun stopAll() {
        cancelCallTimeout()
        durationMillis = 0
        durationJob?.cancel()
        cancelIncomingTimeout()
        cancelStateTimeout()
        stopped = false
    }

    /**
     * The duration clock and state countdown keep running here.
     */
    override fun stopTimeout() {
        cancelCallTimeout()
        cancelIncomingTimeout()
    }

    private inner class CallDurationJob {
        suspend fun run() {
            // Subtracting durationMillis lets the count continue from it; it is zero after
            // startDurationCount.
            val startTime = System.currentTimeMillis() - durationMillis
            while (true) {
                durationMillis = System.currentTimeMillis() - startTime
                val durationHour = TimeUnit.MILLISECONDS.toHours(durationMillis)
                val durationMinute = TimeUnit.MILLISECONDS.toMinutes(durationMillis) % 60
                val durationSecond = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
                // Example: 3,725,000 ms gives 1 h 2 min 5 s and "01:02:05"; 125,000 ms gives
                // "02:05" because the hour field is dropped below one hour.
                val text =
                    if (durationHour >= 1) String.format(
                        "%02d:%02d:%02d",
                        durationHour,
                        durationMinute,
                        durationSecond
                    ) else {
                        String.format(
                            "%02d:%02d",
                            durationMinute,
                            durationSecond
                        )
                    }
                durationText = text
                listener?.onCallTimeDuration(text)
                // Ends the call once the maximum call duration is reached
                if (durationHour >= MAX_CALL_HOURS) {
                    delay(200)
                    listener?.onCallTimeOut(callInfo, CallAction.LIMIT_TIME)
                    // Cancelling its own durationJob makes the next delay throw cancellation,
                    // which ends the loop.
                    durationMillis = 0
                    durationJob?.cancel()
                }
                delay(1000)
            }
        }
    }
}
