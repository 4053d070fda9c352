/*
 * On tab selection, moves the activity's view pager to the tab's position and records the matching
 * GalleryTab as currentPage. Positions other than 0 and 1 move the pager but leave currentPage
 * unchanged, and a null tab does nothing.
 */
package ixralix.ui

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity

class IxraLixTabListener(val activity: IxraLixActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) { /* no op */ }
    override fun onTabUnselected(tab: TabLayout.Tab?) { /* no op */ }
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The pager animates to the new page only when activity.isUserScrolling is true.
        val isUserScroll = activity.isUserScrolling
        tab?.position?.let { position ->
            activity.binding.viewPager.setCurrentItem(position, isUserScroll)
            when (position) {
                0 -> activity.currentPage = GalleryTab.ALBUMS
                1 -> activity.currentPage = GalleryTab.NOTE
            }
        }
    }
}
