/*
 * Supplies a ViewPager2 with one fragment per entry of tabs. The page count is the list size, and
 * each position builds the fragment for its tab.
 */
package app.groupprofile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import enums.ProfileTab
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.info.GroupProfileInfoFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.profile.member.ProfileMemberFragment

class GroupProfilePagerAdapter(
    @JvmField
    val tabs: ArrayList<ProfileTab>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = tabs.size
    /**
     * The when has no else branch, so it covers exactly INFO and MEMBERS, and each fragment gets
     * an empty Bundle. A position outside tabs throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        ProfileTab.INFO -> GroupProfileInfoFragment().apply { arguments = Bundle() }
        ProfileTab.MEMBERS -> ProfileMemberFragment().apply { arguments = Bundle() }
    }
}
