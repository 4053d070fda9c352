/*
 * Converts server timestamps in the yyyy-MM-dd HH:mm:ss pattern into Dates, epoch millis and
 * display labels, formatting with the UI locale and the device's default time zone. Most
 * formatters first turn the string into millis with parseToMillis and then hand those millis to
 * formatMillis. formatChatTime also picks its label through isToday and isYesterday. Localized
 * words, such as unit names and the Today and Yesterday templates, come from UiText2 or from a
 * passed UiTextStore.
 */
package gochat.thai.app.utils

import android.annotation.SuppressLint
import app.ui.currentTimeNanos
import com.snocko.goochat.R
import app.callback.getUiLocale
import app.storage.UiText2
import app.storage.UiTextStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeUtils {

    /**
     * Holds SimpleDateFormat patterns as constants in its companion; SOURCE retention means the
     * annotation itself is not kept at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class DateFormat {
        companion object {
            const val CHAT_LIST_MESSAGE_OUTPUT_FORMAT = "MMM dd"
            const val CHAT_MESSAGE_OUTPUT_FORMAT = "HH:mm"
            const val DEFAULT_DATE_TIME_INPUT_FORMAT = "yyyy-MM-dd HH:mm:ss"
            const val DEFAULT_DATE = "MMM dd, yyyy HH:mm:ss"
            const val DEVICE_HISTORY_DATE_OUTPUT_FORMAT = "dd.MM.yyyy"
            const val DEVICE_HISTORY_TIME_OUTPUT_FORMAT = "HH:mm"
            const val DAY_FULL_MONTH_YEAR_NOT_HYPHEN = "dd MMMM yyyy"
            const val TIME_FORMAT_NOTE = "HH:mm"
            const val DEFAULT_DATE_IMAGE_PREVIEW = "dd.MM.yyyy"
            const val DATE_FORMAT_NOTE = "yyyy/MM/dd"
            const val SHARE_CONTENT_DATE_FORMAT = "MMMM yyyy"
            const val BACKUP_DATE_FORMAT = "yyyy/MM/dd HH:mm"
            const val MEDIA_TIME_FORMAT = "mm:ss"
            const val MEDIA_FILE_NAME_FORMAT = "yyyyMMddHHmmss"
            const val GROUP_IMAGE_MESSAGE_CONTENT = "yyyy-MM-dd HH:mm:ss"
            const val GROUP_PENDING_OUTPUT_FORMAT = "dd MMM yyy"
            const val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
        }
    }

    // ---------------------------
    // Core parsing & formatting
    // ---------------------------

    /**
     * Parses a date string to Date with DEFAULT_DATE_TIME_INPUT_FORMAT.
     */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        // Null, an empty string and the literal text "null" all yield null, as does a string that
        // fails to parse.
        if (date == null) return null
        return try {
            if (date != "" && date != "null") {
                val parser = SimpleDateFormat(DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT, getUiLocale())
                // The string is read as wall time in the device's default zone.
                parser.timeZone = TimeZone.getDefault()
                parser.parse(date)
            } else null
        } catch (e: ParseException) {
            null
        }
    }

    /** Formats epoch millis with given pattern (empty string if <= 0). */
    @JvmStatic
    fun formatMillis(millis: Long, format: String): String {
        // Zero or negative millis give an empty string, so a 0L that parseToMillis returns for
        // empty input shows as nothing.
        return if (millis > 0L) {
            val sdf = SimpleDateFormat(format, getUiLocale())
            sdf.timeZone = TimeZone.getDefault()
            sdf.format(millis)
        } else ""
    }

    /** Parses a date string to millis with a given pattern (0L if empty or "null"). */
    @JvmStatic
    fun parseToMillis(date: String, format: String): Long {
        // Unlike parseDate, this does not catch a malformed string: the ParseException from
        // SimpleDateFormat.parse reaches the caller.
        return if (date != "" && date != "null") {
            SimpleDateFormat(format, getUiLocale()).parse(date).time
        } else 0L
    }

    // ---------------------------
    // Purposeful date formatting
    // ---------------------------

    /**
     * Parses a DEFAULT_DATE_TIME_INPUT_FORMAT string, shifts it to local time and formats it.
     */
    @JvmStatic
    fun formatDateString(date: String, format: String): String {
        // toLocalMillis adds the device zone's current offset, so the string is treated as UTC. In
        // a UTC+7 zone, a string reading 10:00 formats as 17:00.
        val baseMs = parseToMillis(date, DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT)
        val localMs = toLocalMillis(baseMs)
        return formatMillis(localMs, format)
    }

    /** 00:00:00 style duration. */
    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatDuration(durationInMs: Long): String {
        // The day and second unit labels are localized strings appended after the numbers.
        val dayUnit = UiText2.instance
            .getString(R.string.tag_chat_room_072, R.string.def_chat_room_072)
        val secondUnit = UiText2.instance
            .getString(R.string.tag_chat_room_071, R.string.def_chat_room_071)
        // Each field is what remains after the larger unit is removed. For 3,725,000 ms this gives
        // 0 days, 1 hour, 2 minutes and 5 seconds.
        val day = TimeUnit.HOURS.toDays(TimeUnit.MILLISECONDS.toHours(durationInMs))
        val hour = TimeUnit.MILLISECONDS.toHours(durationInMs) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(durationInMs))
        val minute = TimeUnit.MILLISECONDS.toMinutes(durationInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationInMs))
        val second = TimeUnit.MILLISECONDS.toSeconds(durationInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMs))

        val dd = String.format("%d" + dayUnit, day)
        val hh = String.format(" %02d :", hour)
        val mm = String.format("%02d : %02d", minute, second)
        val ss = String.format("%d " + secondUnit, TimeUnit.MILLISECONDS.toSeconds(durationInMs))

        // Shows the largest non-zero unit and all smaller ones. 3,725,000 ms prints " 01 :02 : 05"
        // and 125,000 ms prints "02 : 05". Under a minute, such as 45,000 ms, it prints the total
        // seconds as "45 " plus secondUnit.
        var text = mm
        if (dd != "0" + dayUnit) {
            text = dd + hh + mm
        } else if (dd == "0" + dayUnit && hh != " 00 :") {
            text = hh + mm
        } else if (mm.trim().subSequence(0, 2) == "00") {
            text = ss
        }
        return text
    }

    /** "dd/MM/yyyy" from "yyyy-MM-dd HH:mm:ss" (empty-safe). */
    @JvmStatic
    fun formatDayMonthYear(dateString: String): String {
        // Empty input returns an empty string. A string that does not parse has its stack trace
        // printed and is returned unchanged. No zone shift is applied, unlike formatDateString.
        return if (dateString.isNotEmpty()) {
            val locale = getUiLocale()
            val inputFormat = SimpleDateFormat(DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT, locale)
            try {
                val dateObj: Date? = inputFormat.parse(dateString)
                val outputFormat = SimpleDateFormat(DateFormat.DATE_FORMAT_DD_MM_YYYY, locale)
                outputFormat.format(dateObj?.time)
            } catch (e: ParseException) {
                e.printStackTrace()
                dateString
            }
        } else ""
    }

    /** "HH:mm" time-only (empty-safe). */
    @JvmStatic
    fun formatTimeOnly(date: String): String {
        // Reads and prints the time in the same zone, with no shift as in formatDateString. A
        // malformed non-empty string throws from parseToMillis.
        return if (date.isNotEmpty()) {
            val millis = parseToMillis(date, DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT)
            formatMillis(millis, DateFormat.CHAT_MESSAGE_OUTPUT_FORMAT)
        } else ""
    }

    /**
     * Produces a chat-friendly time label (Today/Yesterday/date+time).
     */
    @JvmStatic
    fun formatChatTime(
        sendTime: String,
        uiText: UiTextStore
    ): String {
        // Empty or "null" input gives 0, which falls through to "-". Today is tested before
        // yesterday, and both fill the {time} placeholder of their localized template with HH:mm.
        // Older times read as dd.MM.yyyy at HH:mm.
        val sendMs = parseToMillis(sendTime, DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT)
        return when {
            isToday(sendMs) -> uiText.resolveText(R.string.tag_general_018, R.string.def_general_018).replace("{time}", formatMillis(sendMs, DateFormat.CHAT_MESSAGE_OUTPUT_FORMAT));
            isYesterday(sendMs) -> uiText.resolveText(R.string.tag_general_019, R.string.def_general_019).replace("{time}", formatMillis(sendMs, DateFormat.CHAT_MESSAGE_OUTPUT_FORMAT));
            sendMs > 0 -> "${formatMillis(sendMs, DateFormat.DEVICE_HISTORY_DATE_OUTPUT_FORMAT)} at ${
                formatMillis(sendMs, DateFormat.DEVICE_HISTORY_TIME_OUTPUT_FORMAT)
            }"
            else -> "-"
        }
    }

    /**
     * Returns (relativeText, isOverOneDay).
     */
    @JvmStatic
    fun getRelativeTime(serverRemindTime: String?): Pair<String, Boolean> {
        // A null or unparseable reminder time leaves t1 null, and it is then counted as 0 in the
        // difference.
        val t1 = parseDate(serverRemindTime)?.time
        val now = System.currentTimeMillis()
        // Subtracting the zone offset from the current instant, then formatting and reparsing,
        // gives the present UTC wall time as a Date cut to whole seconds. The reminder string is
        // therefore compared as UTC.
        val now1 = parseDate(
            formatMillis(
                Date(now - Calendar.getInstance().timeZone.getOffset(now)).time,
                format = DateFormat.DEFAULT_DATE_TIME_INPUT_FORMAT

            )
        )
        // Elapsed millis from the reminder to now. If now1 cannot be built, the difference is
        // taken as 0.
        val t = now1?.time?.let { it - (t1 ?: 0L) }
        val seconds = (t ?: 0L) / 1000
        val minutes = seconds / 60
        val hours = (t ?: 0L) / 1000 / 60 / 60
        // True once 24 whole hours have elapsed.
        val isOverOneDay = hours >= 24

        // 90 minutes elapsed gives "1" plus the hours label. 30 minutes gives "30" plus the
        // minutes label. Under 60 seconds gives only the tag_note_list_010 text.
        val text = when {
            minutes >= 60 -> "$hours ${ UiText2.instance
                .getString(R.string.tag_note_list_009, R.string.def_note_list_009)}"
            minutes.toInt() == 0 -> "${ UiText2.instance
                .getString(R.string.tag_note_list_010, R.string.def_note_list_010)}"
            else -> "$minutes ${ UiText2.instance
                .getString(R.string.tag_note_list_011, R.string.def_note_list_011)}"
        }
        return text to isOverOneDay
    }

    // ---------------------------
    // Calendar helpers
    // ---------------------------

    @JvmStatic
    fun toLocalMillis(epochMillis: Long): Long {
        // utc and current are both the present instant, so local works out to the default zone's
        // current offset, for example +25,200,000 ms in UTC+7. That offset is added, not the one
        // in force at epochMillis.
        val utc = Calendar.getInstance().timeInMillis
        val current = Calendar.getInstance().timeInMillis
        val local = utc - Date(
            current - Calendar.getInstance().timeZone.getOffset(current)
        ).time
        return local + epochMillis
    }

    @JvmStatic
    fun isToday(messageTimeMillis: Long): Boolean {
        // Compares calendar day and year in the default zone, so the 0 that an empty string gives
        // never matches today.
        val today = Calendar.getInstance()
        val messageTime = Calendar.getInstance()
        today.timeInMillis = System.currentTimeMillis()
        messageTime.timeInMillis = messageTimeMillis
        return today[Calendar.DAY_OF_YEAR] == messageTime[Calendar.DAY_OF_YEAR] &&
                today[Calendar.YEAR] == messageTime[Calendar.YEAR]
    }

    @JvmStatic
    fun isYesterday(messageTimeMillis: Long): Boolean {
        val yesterday = Calendar.getInstance()
        val messageTime = Calendar.getInstance()
        yesterday.timeInMillis = System.currentTimeMillis()
        messageTime.timeInMillis = messageTimeMillis
        // Calendar.add also rolls the year back, so on the first day of a year the previous year's
        // last day counts as yesterday.
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return yesterday[Calendar.DAY_OF_YEAR] == messageTime[Calendar.DAY_OF_YEAR] &&
                yesterday[Calendar.YEAR] == messageTime[Calendar.YEAR]
    }

    /** Seven units of [type] in nanos, added to [currentTimeNanos]. */
    fun getTimeoutNanos(type: TimeUnit): Long =
        type.toNanos(7) + currentTimeNanos(true)
}
