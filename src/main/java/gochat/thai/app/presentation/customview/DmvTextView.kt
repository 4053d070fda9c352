/*
 * A text view that shows the screen size in dp and which smallest-width dimension file name
 * matches it.
 */
package gochat.thai.app.presentation.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import kotlin.math.min

@SuppressLint("SetTextI18n")
class DmvTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val widthDp = (displayMetrics.widthPixels / density).toInt()
        val heightDp = (displayMetrics.heightPixels / density).toInt()
        // The shorter side is taken as the smallest width, so rotation does not change the bucket:
        // 1080x2400 px at density 2.75 gives 392x872 dp, so 392 falls in 360..479 and gives
        // sw360dp.
        val screenWidth = min(widthDp, heightDp)
        // Widths below 360 or above 1204 fall through to the plain dimens name.
        val dimensionKey = when (screenWidth) {
            in 360..479  -> "sw360dp"
            in 480..539  -> "sw480dp"
            in 540..719  -> "sw540dp"
            in 720..1079 -> "sw720dp"
            in 1080..1204 -> "sw1080dp"
            else -> "dimens"
        }

        text = "Screen ${widthDp}x${heightDp}dp\nUsage $dimensionKey.xml"
    }
}
