/*
 * Supplies the four contacts tabs to a ViewPager2: favorites, friends, groups and official
 * accounts, in that order. Each page is a new fragment with an empty argument Bundle. The Int
 * paired with each fragment (3, 4, 6, 9) is not read anywhere in this adapter.
 */
package app.contacts.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment
import app.callback.isValidIndex

class ContactsPagerAdapter(fm: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(fm, lc) {

    /**
     * Built once per adapter; each page request builds a fresh fragment instead of reusing these.
     */
    private val fragments = createFragments()

    companion object {
        fun createFragments(): List<Pair<Fragment, Int>> {
            return listOf(
                FavoriteFragment().apply { arguments = Bundle() }.let { it to 3 },
                FriendsFragment().apply { arguments = Bundle() }.let { it to 4 },
                GroupFragment().apply { arguments = Bundle() }.let { it to 6 },
                OfficialAccountFragment().apply { arguments = Bundle() }.let { it to 9 }
            )
        }
    }

    override fun createFragment(position: Int): Fragment =
            if (isValidIndex(position, fragments)) createFragments()[position].first else FriendsFragment().apply {
                arguments = Bundle()
            }

    /**
     * Fixed at four to match createFragments; adding a tab means changing both.
     */
    override fun getItemCount(): Int = 4
}
