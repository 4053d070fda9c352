/*
 * Passes each page selected in a ViewPager2 to a dot indicator, so the highlighted dot follows the
 * page.
 */
package app.pritaza

import androidx.viewpager2.widget.ViewPager2
import ui.indicator.DotIndicator

class PageChangeForwarder(private val listener:DotIndicator) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        listener.selectDot(position)
    }
}
