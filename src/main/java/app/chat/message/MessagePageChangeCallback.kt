/*
 * Keeps the page dots in step with the pager: each position ViewPager2 reports as selected is
 * passed to the layout's setDotActive.
 */
package app.chat.message

import androidx.viewpager2.widget.ViewPager2
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout

class MessagePageChangeCallback(private val layout: OtherMessageTypeLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) = layout.setDotActive(position)
}
