/*
 * Tracks the dot views of a page indicator and highlights the one for the current position. Sizes
 * are converted from dp to pixels once, at construction, from the screen density.
 */
package ui.indicator

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.snocko.goochat.R

class DotIndicator(
    val context: Context, val container: LinearLayout
) {
    val dots = ArrayList<View>()
    /**
     * 8 dp in pixels, truncated; at density 2.75 this is 22.
     */
    val selectedSize: Int = (8 * context.resources.displayMetrics.density).toInt()
    val dotMargin: Int = (4 * context.resources.displayMetrics.density).toInt()

    fun selectDot(position: Int) {
        // Loop through the dots and update their background resources
        for (index in dots.indices) {
            val dot = dots[index]
            // A position outside the dot indices leaves every dot in the default style.
            val defaultDot = if (index == position) R.drawable.selected_dot else R.drawable.default_dot
            dot.setBackgroundResource(defaultDot)
        }
    }
}
