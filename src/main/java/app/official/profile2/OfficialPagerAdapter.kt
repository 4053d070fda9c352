/*
 * Supplies one ViewPager2 page per PageType value.
 */
package app.official.profile2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.presentation.chat.profile.oa.OfficialInfoFragment
import profile.PageType

class OfficialPagerAdapter(
    fragment: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragment, lifecycle) {

    val tabs = PageType.values()

    override fun createFragment(position: Int): Fragment {
        // Only OFFICIAL_INFO gets a real page, an OfficialInfoFragment with an empty Bundle. Every
        // other tab gets a blank Fragment.
        return when (tabs[position]) {
            PageType.OFFICIAL_INFO -> OfficialInfoFragment().apply { arguments = Bundle() }

            else -> Fragment()
        }
    }

    override fun getItemCount(): Int = tabs.size
}
