/*
 * Time helpers built on the server clock held by UserInstance rather than the device clock, plus a
 * local-time formatter.
 */
@file:JvmName("DateUtilsKt")

package app.ui

import app.callback.getUiLocale
import gochat.thai.app.data.pref.UserInstance
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

fun currentDate() =
    UserInstance.instance.getServerTime()

fun Any.currentTimeNanos(useUTC: Boolean = true): Long {
    val serverTime: Long = currentDate().time
    if (!useUTC) return TimeUnit.MILLISECONDS.toNanos(serverTime)
    val defaultTimeZone = Calendar.getInstance().timeZone
    // With useUTC true the default zone's offset at that instant is added: in a UTC+7 zone, 0 ms
    // becomes 25,200,000 ms before conversion to nanos.
    val defaultCurrentTime = serverTime + defaultTimeZone.getOffset(serverTime)
    return TimeUnit.MILLISECONDS.toNanos(defaultCurrentTime)
}

fun Date.formatDateTime(): String {
    val millis = this.time
    // Zero or negative epoch times format as an empty string.
    if (millis <= 0) return ""
    val timeZone = TimeZone.getDefault()

    val mDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getUiLocale())
    mDateFormat.timeZone = timeZone

    return mDateFormat.format(millis)
}
