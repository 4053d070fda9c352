package gochat.thai.app.start

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.callback.ImageUtils
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps this view as a finger can: only once it is laid out, shown and of some size, and (once the
 * scrolling views that hold it are scrolled to it, as a finger would) with its centre inside the
 * window and no other view on top of it there (a touch at the centre reaches this view).
 * With [long], a finger's long press instead; with [touch], a finger's down and up at that centre, as the window
 * hands them on (through the views' touch handling, such as a sheet's nested scroll, not straight to the click).
 * A debounced button (the toolbar's text button) takes it as a fresh tap: a device's clock is long
 * past the last debounced tap (Robolectric's starts near 0).
 */
fun View.tapShown(long: Boolean = false, touch: Boolean = false) {
    shadowOf(Looper.getMainLooper()).idle()
    val name = nameOf(this)
    assertTrue("$name is not shown with a size (${width}x$height, shown: $isShown)", isShown && width > 0 && height > 0)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2
    val y = at[1] + height / 2
    val root = rootView
    assertTrue("$name's centre ($x, $y) lies outside the window (${root.width}x${root.height})",
        x in 0 until root.width && y in 0 until root.height)
    val hit = touchTarget(root, x, y)
    assertTrue("a touch on $name's centre ($x, $y) reaches ${hit?.let(::nameOf)} instead", hit === this)
    ImageUtils.lastActionTime = -1_000L
    if (touch) {
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, action, x.toFloat(), y.toFloat(), 0))
    } else if (!long || !performLongClick()) {
        performClick() // a [long] press that the view does not take ends as a tap when the finger lifts
    }
}

private fun nameOf(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)

/** The view that takes a touch at window point ([x], [y]): the topmost clickable one under it, as touch dispatch finds it. */
private fun touchTarget(v: View, x: Int, y: Int): View? {
    if (v.visibility != View.VISIBLE) return null
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
    if (v is ViewGroup) {
        val children = (0 until v.childCount).map(v::getChildAt).withIndex().sortedWith(compareBy({ it.value.z }, { it.index }))
        for (child in children.asReversed()) touchTarget(child.value, x, y)?.let { return it }
    }
    return v.takeIf { it.isClickable || it.isLongClickable }
}
