/*
 * Gson adapter for nullable Dates that reads strings by trying two patterns in order and writes
 * "yyyy-MM-dd HH:mm:ss" strings. Each direction locks its own SimpleDateFormat objects, since
 * these hold mutable parse state. init builds the parse list from DATE_PATTERNS. The companion is
 * initialized before any instance, so the patterns are ready when init runs.
 */
package gochat.thai.app.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTypeAdapter : JsonDeserializer<Date?>, JsonSerializer<Date?> {
    override fun deserialize(
        jsonElement: JsonElement?, type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): Date? {
        synchronized(formats) {
            // The first pattern that parses wins; a string with a month name fails the first
            // pattern and is parsed by the second.
            for (format in formats) {
                try {
                    // A null element returns null at once; a ParseException moves on to the next
                    // pattern. These formats keep the default lenient mode, unlike
                    // DateDeserializer.
                    return if (jsonElement == null) null else jsonElement.asString?.let { format.parse(it) }
                } catch (ignored: ParseException) {
                }
            }
        }
        // Reached only when every pattern threw ParseException.
        return null
    }


    override fun serialize(
        date: Date?,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        synchronized(serializeFormat) {
            val dateFormatAsString = if (date == null) null else serializeFormat.format(date)
            return JsonPrimitive(dateFormatAsString)
        }
    }

    companion object {
        /**
         * The different formats used on the {@link #deserialize method}
         */
        private val DATE_PATTERNS = arrayOf(
            "yyyy-MM-dd HH:mm:ss",
            "MMM dd, yyyy HH:mm:ss"
        )
    }

    /**
     * the formats for deserialization
     */
    private val formats: ArrayList<SimpleDateFormat> = ArrayList(DATE_PATTERNS.size)

    /**
     * the format for serialization
     */
    private val serializeFormat: SimpleDateFormat

    /**
     * builds date format list
     */
    init {
        for (pattern in DATE_PATTERNS) {
            // Locale.US fixes the English month abbreviations that the second pattern needs,
            // whatever the device language.
            formats.add(SimpleDateFormat(pattern, Locale.US))
        }
        serializeFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH
        )
    }
}
