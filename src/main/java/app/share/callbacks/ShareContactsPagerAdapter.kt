/*
 * Provides the two pages of the share-contacts pager, each a new ShareContactsFragment told its
 * page through the arg_type argument. FragmentStateAdapter calls createFragment when a page is
 * needed and ties page state to the given lifecycle.
 */
package app.share.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.presentation.chat.share_contacts.ShareContactsFragment

class ShareContactsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets type 0; any other position, which here can only be 1, gets type 1.
        return if (position == 0) ShareContactsFragment().apply {
            arguments = Bundle().apply { putInt("arg_type", 0) }
        } else ShareContactsFragment().apply {
            arguments = Bundle().apply { putInt("arg_type", 1) }
        }
    }
}
