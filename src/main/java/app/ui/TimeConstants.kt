package app.ui

import java.util.concurrent.TimeUnit

/**
 * Time-related constants.
 */
object TimeConstants {
    /** Five minutes in milliseconds. */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(5)

    /** Five minutes in seconds. */
    val timeoutSeconds: Long = TimeUnit.MINUTES.toSeconds(5)
}
