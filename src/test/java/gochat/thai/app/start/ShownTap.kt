package gochat.thai.app.start

import android.os.Looper
import android.view.View
import app.callback.ImageUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps this view as a user can: only once it is laid out, shown and of some size. A debounced
 * button (the toolbar's text button) takes it as a fresh tap: a device's clock is long past the
 * last debounced tap (Robolectric's starts near 0).
 */
fun View.tapShown() {
    shadowOf(Looper.getMainLooper()).idle()
    val name = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)
    assertTrue("$name is not shown with a size (${width}x$height, shown: $isShown)", isShown && width > 0 && height > 0)
    ImageUtils.lastActionTime = -1_000L
    performClick()
}
