/*
 * Gson deserializer that parses a date string first as "yyyy-MM-dd HH:mm:ss" and then as "MMM dd,
 * yyyy HH:mm:ss", both strict and in the English locale. Parsing runs under a lock on the instance
 * because the shared SimpleDateFormat objects hold mutable state. If neither pattern matches, the
 * result is null.
 */
package gochat.thai.app.utils

import android.annotation.SuppressLint
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class DateDeserializer : JsonDeserializer<Date?> {

    @SuppressLint("SimpleDateFormat")
    val isoFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    private val altFormat: SimpleDateFormat = SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH)

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Date? {
        synchronized(this) {
            try {
                var isoJoda: Date? = null
                // A null element becomes an empty string, which fails both patterns and so yields
                // null.
                var j = json?.asString ?: ""
                var wasSuccessful = false
                try {
                    // Strict mode rejects out-of-range fields such as month 13 instead of rolling
                    // them into the next year.
                    isoFormat.isLenient = false
                    isoJoda = isoFormat.parse(j)
                    wasSuccessful = true
                } catch (ignored: ParseException) {
                }
                if (wasSuccessful) {
                    Timber.d("CountDownTimer D ${json?.asString} : $isoJoda")
                    return isoJoda
                } else {
                    var alt: Date? = null
                    altFormat.isLenient = false
                    // A ParseException from this second try is caught by the outer handler and
                    // becomes null.
                    alt = altFormat.parse(json?.asString ?: "")
                    return alt
                }
            } catch (ignored: ParseException) {
                return null
            }
        }
    }
}
