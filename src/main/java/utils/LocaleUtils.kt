package utils

import java.util.Locale

object LocaleUtils {
    /** The locale's language code (for example "th"). */
    fun languageCode(locale: Locale): String = locale.language
}
