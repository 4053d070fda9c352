/*
 * Titles each tab of the shared-content pager by its position, for a TabLayoutMediator to apply
 * when it builds the tabs.
 */
package pager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gochat.thai.app.presentation.profile.shared_content.SharedContentActivity

/**
 * Titles the shared-content tabs in [app.sharedcontent.SharedContentPagerAdapter]'s page order:
 * media, files, links, videos.
 */
class SharedContentTabStrategy(private val activity: SharedContentActivity) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the list falls back to the first title: a fifth page at position 4 would
        // be titled Media.
        tab.text = TITLES.getOrElse(position) { TITLES[0] }
    }

    companion object {
        val TITLES = listOf("Media", "Files", "Links", "Videos")
    }
}
