/*
 * Lets a CallActivity show above the lock screen.
 */
package app.presentation.call;

import gochat.thai.app.presentation.call.CallActivity;

public final class LockScreenHelper {
    public static void enableShowWhenLocked(CallActivity callActivity) {
        callActivity.setShowWhenLocked(true);
    }
}
