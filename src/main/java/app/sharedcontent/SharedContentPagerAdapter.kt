/*
 * Supplies the four pages of the shared-content ViewPager2: media, files, links and video. Each
 * page is created on demand, and each gets its own empty arguments Bundle.
 */
package app.sharedcontent

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.presentation.profile.shared_content.content.SharedContentMediaFragment
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment
import gochat.thai.app.presentation.profile.shared_content.link.SharedContentLinkFragment
import gochat.thai.app.presentation.profile.shared_content.video.SharedContentVideoFragment

class SharedContentPagerAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount(): Int = ITEM_COUNT

    /**
     * ViewPager2 asks only for positions below getItemCount. So for 0 to 3 the else branch is not
     * reached, and any other position would give a media page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        TAB_MEDIA -> SharedContentMediaFragment().apply { arguments = Bundle() }
        TAB_FILE -> SharedContentFileFragment().apply { arguments = Bundle() }
        TAB_LINK -> SharedContentLinkFragment().apply { arguments = Bundle() }
        TAB_VIDEO -> SharedContentVideoFragment().apply { arguments = Bundle() }
        else -> SharedContentMediaFragment().apply { arguments = Bundle() }
    }

    private companion object {
        /**
         * This count must equal the number of TAB constants, or pages would be cut off or repeated
         * as media.
         */
        const val ITEM_COUNT = 4
        /**
         * SharedContentTabListener passes tab.position straight to setCurrentItem, so these
         * indices must follow the order of the tabs.
         */
        const val TAB_MEDIA = 0
        const val TAB_FILE = 1
        const val TAB_LINK = 2
        const val TAB_VIDEO = 3
    }
}
