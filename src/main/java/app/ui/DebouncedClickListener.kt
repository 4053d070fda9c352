package app.ui

import android.os.SystemClock
import android.view.View

/**
 * Override [OnClickListener] class that wraps a callback to debounce the click event.
 *
 * @param debounceEnabled Whether repeated clicks within the debounce interval are ignored
 * @param clickCallback Invoked with the clicked view
 */
class DebouncedClickListener(
    private val debounceEnabled: Boolean,
    private val clickCallback: (View) -> Unit
): View.OnClickListener {

    // Minimum interval between handled clicks (ms)
    private val debounceInterval = 250
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // Clicks within 250 ms of the last handled click are dropped, but only when debouncing is
        // enabled.
        if(SystemClock.elapsedRealtime() - lastClickTime < debounceInterval && debounceEnabled) {
            return
        }
        // Only handled clicks reset the time, so dropped clicks never extend the window.
        lastClickTime = SystemClock.elapsedRealtime()
        clickCallback(v)
    }

}
