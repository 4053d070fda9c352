/*
 * Schedules self-destruction of disappearing messages. setTimer turns a message's nanosecond
 * destruct timestamp into a millisecond delay against server-adjusted time. It then either
 * destroys the message at once or starts a one-second countdown on the main thread that posts tick
 * events and destroys the message on finish. Running countdowns are kept in timers by reference
 * key, a map shared with TimerCancelConsumer, which cancels one or all of them. The initializer
 * subscribes both event consumers, so they listen only once this object is first accessed.
 */
package app.message.paging

import android.annotation.SuppressLint
import android.os.CountDownTimer
import app.event.EventBus
import app.event.MessageDestructDestroyEvent
import app.event.MessageDestructStopEvent
import app.event.MessageDestructTimerEvent
import app.event.RoomNeedSyncMessage
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.helper.MessagesPagingHelper
import gochat.thai.app.data.pref.UserInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
object DestructTimerManager {

    /**
     * Resolved lazily from Koin on first access; used here for deletion and by SyncPagingConsumer
     * for syncing.
     */
    val pagingHelper: MessagesPagingHelper by KoinJavaComponent.inject(MessagesPagingHelper::class.java)
    /**
     * Keyed by message reference key. Written from main-thread coroutines and read by
     * TimerCancelConsumer to find a countdown to cancel.
     */
    val timers = HashMap<String, MessageTimer>()

    //메세지 백그라운드 동기화
    init {
        EventBus.observe(RoomNeedSyncMessage::class.java)
            .subscribe(SyncPagingConsumer)

        //타이머 종료
        EventBus.observe(MessageDestructStopEvent::class.java)
            .subscribe(TimerCancelConsumer)
    }

    /**
     * Returns 0 when disappearTime is null. Both calendars use the default zone, so the two
     * offsets cancel out and the result is destructTimeStamp in ms minus now plus the stored
     * server diff. For example, a stamp 10,000 ms ahead with a diff of 0 gives 10,000.
     */
    fun computeDelay(message: MessageContent): Long {
        if (message.disappearTime != null) {
            val serverDiff =
                UserInstance.instance.preference.sharedPreferences.getLong(
                    "key_server_diff_time", 0
                )
            val utcTime =
                Calendar.getInstance()
            val calUtc = Calendar.getInstance()
            val timeZoneOffsetUtcTIme: Int =
                utcTime.timeZone.getOffset(utcTime.timeInMillis)
            val timeZoneOffsetLocalTIme: Int =
                calUtc.timeZone.getOffset(calUtc.timeInMillis)
            val serverCurrentTime: Long =
                Date(calUtc.timeInMillis - timeZoneOffsetLocalTIme).time -
                        serverDiff
            val delay: Long =
                TimeUnit.NANOSECONDS.toMillis(message.destructTimeStamp) -
                        timeZoneOffsetUtcTIme - serverCurrentTime
            return delay
        } else
            return 0L
    }

    /**
     * Uses the same arithmetic as the message overload but has no disappearTime check; a null
     * stamp counts as 0, so the result is roughly minus the current time in ms plus the server
     * diff.
     */
    fun computeDelay(destructTimeStamp: Long?): Long {
        val serverDiff =
            UserInstance.instance.preference.sharedPreferences.getLong("key_server_diff_time", 0)
        val utcTime =
            Calendar.getInstance()
        val calUtc: Calendar = Calendar.getInstance()
        val timeZoneOffsetUtcTIme = utcTime.timeZone.getOffset(utcTime.timeInMillis)
        val timeZoneOffsetLocalTIme: Int =
            calUtc.timeZone.getOffset(
                calUtc.timeInMillis
            )
        val serverCurrentTime = Date(calUtc.timeInMillis - timeZoneOffsetLocalTIme).time - serverDiff
        val delay: Long =
            TimeUnit.NANOSECONDS.toMillis(destructTimeStamp ?: 0L) - timeZoneOffsetUtcTIme - serverCurrentTime
        return delay
    }

    /**
     * Posts a final zero-remaining tick, then a destroy event, then deletes the message through
     * the paging helper.
     */
    fun destructMessage(message: MessageContent) {
        EventBus.post(MessageDestructTimerEvent(message, 0L, true))
        EventBus.post(MessageDestructDestroyEvent(message))
        pagingHelper.deleteMessageDestructed(message)
    }

    fun setTimer(message: MessageContent) {
        // Skips messages without a disappearTime and keys that already have a registered timer.
        if (message.disappearTime != null
            && timers.get(message.referenceKey) == null
        ) {
            val timerKey = message.referenceKey
            if (timerKey != null) {

                if (message.disappearTime != null) {
                    val delay: Long = computeDelay(message)
                    // An initial event carrying the full remaining delay is posted before any
                    // countdown exists.
                    EventBus.post(
                        MessageDestructTimerEvent(
                            message,
                            delay,
                            false
                        )
                    )
                    if (delay > 0) {
                        // The countdown is built and started on the main thread. Because the
                        // launch runs later, the map is checked again inside it, so repeated calls
                        // for one key before it runs start only one timer.
                        CoroutineScope(Dispatchers.Main).launch {
                            if (timers[timerKey] != null) return@launch
                            val countDownTimer: CountDownTimer =
                                object : CountDownTimer(
                                    delay, TimeUnit.SECONDS.toMillis(1)
                                ) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        EventBus.post(
                                            MessageDestructTimerEvent(
                                                message,
                                                millisUntilFinished,
                                                false
                                            )
                                        )
                                    }

                                    override fun onFinish() {
                                        destructMessage(message)
                                    }
                                }
                            // Registered before start so that TimerCancelConsumer can look it up
                            // by key.
                            timers[timerKey] = MessageTimer(message, countDownTimer)
                            countDownTimer.start()
                        }
                    } else {
                        // A zero or negative delay means the destruct time has already passed, so
                        // the message is destroyed without a timer.
                        destructMessage(message)
                    }
                }
            }
        }

    }

    /**
     * Cancels each countdown and empties the map, so later setTimer calls for the same keys can
     * start new timers.
     */
    fun cancelAllTimers() {
        timers.forEach { (s, countDownTimer) -> countDownTimer.countDownTimer.cancel() }
        timers.clear()
    }

}
