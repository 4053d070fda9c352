/*
 * Lets a CallActivity turn the screen on when shown.
 */
package app.presentation.call;

import gochat.thai.app.presentation.call.CallActivity;

public final class ScreenWakeHelper {
    public static void enableTurnScreenOn(CallActivity callActivity) {
        callActivity.setTurnScreenOn(true);
    }
}
