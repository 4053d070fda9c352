package common

import java.util.Locale

/** The locale the app runs in. */
object AppLocale {
    fun current(): Locale = Locale.getDefault()
}
