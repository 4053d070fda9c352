package logging

import android.util.Log
import app.chat.SignInOptionAuth

/**
 * Small shared helpers: a warning log with its throwable, and the sign-in option comparison the
 * socket listeners use.
 */
object CrashLogger {
    @JvmStatic
    fun warn(tag: String, msg: String?, error: Throwable?) {
        Log.w(tag, msg, error)
    }

    /** Two sign-in requests are the same when they carry the same reference code. */
    @JvmStatic
    fun isSameOption(current: SignInOptionAuth, other: SignInOptionAuth): Boolean =
        current.getReferenceCode() == other.getReferenceCode()
}
