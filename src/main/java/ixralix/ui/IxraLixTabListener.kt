package ixralix.ui

import com.google.android.material.tabs.TabLayout
import gochat.thai.app.presentation.chat_gallery.IxraLixActivity

/**
 * Keep the positions handled here in step with the tab order used by the pager adapter.
 */
class IxraLixTabListener(val activity: IxraLixActivity) : TabLayout.d_2 {
    override fun a() { /* no op */ }
    override fun c() { /* no op */ }
    override fun b(tab: TabLayout.f_2?) {
        val isUserScroll = activity.isUserScrolling
        // A null tab or position is ignored, and positions other than 0 and 1 leave currentPage
        // unchanged.
        tab?.d?.let { position ->
            activity.getBinding().viewPager.c(position, isUserScroll)
            when (position) {
                0 -> activity.currentPage = GalleryTab.ALBUMS
                1 -> activity.currentPage = GalleryTab.NOTE
            }
        }
    }
}
