package welcome

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks the pages beside the current one, down to 85 % of their height. */
class WelcomeScaleTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.scaleY = 0.85f + (1 - abs(position).coerceAtMost(1f)) * 0.15f
    }
}
