/*
 * Keeps the pager in step with the TabLayout. Choosing a tab moves the pager to that position,
 * while reselect and unselect do nothing.
 */
package app.sharedcontent

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity

class SharedContentTabListener(
    private val activity: SharedContentActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    // Moves the pager to the tab that was chosen.
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Scrolls smoothly only while the activity reports that the user is dragging, and
        // otherwise jumps straight to the page. A null tab is ignored.
        val smoothScroll = activity.isUserDragging
        if (tab != null) {
            activity.binding.pager.setCurrentItem(
                tab.position,
                smoothScroll
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
}
