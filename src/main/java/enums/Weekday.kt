package enums

import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * A day of an official account's working time; WorkingTime stores the name. [calendarDay] is the
 * matching Calendar.DAY_OF_WEEK.
 */
enum class Weekday(val calendarDay: Int) {
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY),
    SUNDAY(Calendar.SUNDAY);

    /** The day's name in the default locale, e.g. "Monday". */
    val text: String get() = DateFormatSymbols.getInstance().weekdays[calendarDay]
}
