/*
 * Shared main-looper Handler plus a 10-second timeout in milliseconds (10,000).
 */
package app.ui

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

object MainHandler {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    val TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10)
}
