/*
 * Singleton wrapper that writes Crashlytics messages under the "FirebaseCrashlytics" tag, with
 * each method checking isLoggable first at the android.util.Log level it uses.
 */
package crashlytics.nativeapi;

import logging.CrashLogger;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    // Levels from INFO upwards are always logged
    public final boolean isLoggable(final int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public final void logDebug(final String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, (Throwable) null);
        }
    }

    public final void logVerbose(final String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, (Throwable) null);
        }
    }

    public final void logError(final String msg, final Exception error) {
        // Errors are gated at level 5 (Log.WARN), so they always pass, and they go to
        // CrashLogger.warn with the exception attached.
        if (isLoggable(5)) {
            CrashLogger.warn("FirebaseCrashlytics", msg, error);
        }
    }
}
