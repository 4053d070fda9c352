/*
 * Lets a window's content draw behind the system bars.
 */
package app.presentation.call;

import android.view.Window;

public final class WindowDecorHelper {
    public static void disableFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
