/*
 * Watches item insertions in the contacts list adapter. When the recycler's first visible position
 * is 0, it scrolls to position 0 again, so rows inserted at the top come into view instead of
 * pushing the list down.
 */
package app.contacts.ui2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchListBinding3
import gochat.thai.app.presentation.contacts.ContactsFragment

class ContactsScrollObserver(private val fragment: ContactsFragment) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val binding = fragment.binding as? SearchListBinding3
        val manager = binding?.recycler?.layoutManager as LinearLayoutManager
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()

        // Keep the list pinned to the top while it is already showing the first item
        if (firstVisiblePosition == 0) {
            (fragment.binding as? SearchListBinding3)?.recycler?.scrollToPosition(0)
        }
    }
}
