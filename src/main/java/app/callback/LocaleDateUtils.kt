/*
 * Date helpers. The formatters use the locale of the chosen UI language, which is read from the
 * settings on every call. getStartOfDay gives midnight of a date in the default time zone.
 */
package app.callback

import gochat.thai.app.data.entity.UiLanguage
import gochat.thai.app.data.pref.AppSettingsCache
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Any.getStartOfDay(date: Date): Calendar {
    val cal = Calendar.getInstance()
    cal.time = date
    // Zeroing each field below the day gives the day's first millisecond.
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal
}

fun getUiLocale(): Locale {
    val settings = AppSettingsCache.instance.getPrefs()
    // The selected UI language is the one whose code matches the stored language code
    val language: UiLanguage? =
        settings.getUiLanguages()?.firstOrNull { it.code == settings.getUiLanguage() }
    // The locale is built from the language's locale and country fields. If no languages are
    // stored or none matches, English is used.
    return language?.let {
        Locale(it.locale, it.country)
    } ?: Locale.ENGLISH
}

fun formatFullDateTime(date: Date): String {
    // 24-hour clock with seconds; the UI locale decides how the digits are written.
    val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getUiLocale()).format(date)
    return s
}

fun formatDate(date: Date, dateFormat: DateFormatPattern): String {
    val s = SimpleDateFormat(dateFormat.pattern, getUiLocale()).format(date)
    return s
}
