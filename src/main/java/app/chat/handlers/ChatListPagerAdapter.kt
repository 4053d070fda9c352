/*
 * Supplies ViewPager2 with one ChatListFragment per tab. Each fragment gets the name of
 * ChatType.fromInt(position) under the "key_tab" argument and is recorded by position in
 * fragmentCache. The page count is the number of ChatType values other than HIDDEN.
 */
package app.chat.handlers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import chat.ChatType
import gochat.thai.app.presentation.chat.ChatListFragment
import java.util.HashMap

class ChatListPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {
    @JvmField
    val fragmentCache = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        val chatType = ChatType.fromInt(position)
        val fragment: Fragment = ChatListFragment()
        fragment.arguments = Bundle().apply {
            putString("key_tab", chatType.name)
        }
        return fragment.also {
            // A recreated page overwrites its older entry in fragmentCache.
            fragmentCache[position] = it
        }
    }

    override fun getItemCount(): Int {
        return ChatType.values().filter { it != ChatType.HIDDEN }.size
    }
}
