/*
 * Logging contract with four message levels, each taking a string plus varargs arguments, and a
 * separate method for an IntentSender send failure.
 */
package logging;

import android.content.IntentSender;

public interface Logger {
    void debug(String str, Object... objArr);

    void error(String str, Object... objArr);

    void info(String str, Object... objArr);

    void logException(IntentSender.SendIntentException exc, Object... objArr);

    void warn(String str, Object... objArr);
}
