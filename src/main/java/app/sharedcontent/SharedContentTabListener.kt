package app.sharedcontent

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity

class SharedContentTabListener(
    private val activity: SharedContentActivity
) : TabLayout.d_2 {

    override fun a() = Unit

    // Moves the pager to the tab that was chosen.
    override fun b(tab: TabLayout.f_2?) {
        // Animation follows activity.isUserDragging. When it is false the pager jumps without
        // animating, and a null tab is ignored.
        val smoothScroll = activity.isUserDragging
        if (tab != null) {
            activity.binding.pager.setCurrentItem(
                tab.d,
                smoothScroll
            )
        }
    }

    override fun c() = Unit
}
