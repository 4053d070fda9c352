/*
 * Feeds the gallery ViewPager2 with one page per GalleryTab value, in enum order. The ALBUMS tab
 * gets an AlbumListFragment, NOTE gets a NoteListFragment, and any other tab gets a blank
 * Fragment. FragmentStateAdapter calls createFragment whenever a page must be built, so each call
 * returns a new instance.
 */
package ixralix.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import gochat.thai.app.presentation.chat_gallery.album.list.AlbumListFragment
import gochat.thai.app.presentation.chat_gallery.note.list.NoteListFragment

/**
 * ----------------------------------------------------------------------------------------------------------
 * Adapter for displaying different fragments in ViewPager
 * ----------------------------------------------------------------------------------------------------------
 */

class IxraLixPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Page positions follow the enum's declaration order; IxraLixTabListener maps positions 0 and
     * 1 to ALBUMS and NOTE, so reordering GalleryTab must keep both in step.
     */
    val tabs = GalleryTab.values()

    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment =
            when (tabs[position]) {
                GalleryTab.ALBUMS -> AlbumListFragment()

                GalleryTab.NOTE -> NoteListFragment()

                else -> Fragment()
            }
}
