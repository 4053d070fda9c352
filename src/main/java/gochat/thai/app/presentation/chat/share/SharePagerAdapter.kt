/*
 * Supplies the ViewPager2 pages for the share screen. In SELECT_CONTACT mode there is a single
 * page built with ShareMessagesFragment.newInstance(1). In any other mode there are three pages,
 * built with 0, 1 and 2 according to position.
 */
package gochat.thai.app.presentation.chat.share

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class SharePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val mode: ShareMessagesActivity.ShareMode
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return if (mode == ShareMessagesActivity.ShareMode.SELECT_CONTACT) 1 else 3
    }

    override fun createFragment(position: Int): Fragment {
        return if (mode == ShareMessagesActivity.ShareMode.SELECT_CONTACT) {
            ShareMessagesFragment.newInstance(1)
        } else {
            // Every position past 1 maps to 2; with an item count of 3, only position 2 reaches
            // that branch.
            when (position) {
                0 -> ShareMessagesFragment.newInstance(0)
                1 -> ShareMessagesFragment.newInstance(1)
                else -> ShareMessagesFragment.newInstance(2)
            }
        }
    }
}
