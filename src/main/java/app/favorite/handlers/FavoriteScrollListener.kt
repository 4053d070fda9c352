/*
 * Watches the adapter for inserted rows and keeps the list pinned to the top. When the first
 * visible row is position 0 during an insert, it scrolls back to position 0 so the new rows at the
 * top come into view.
 */
package app.favorite.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding2
import gochat.thai.app.presentation.contacts.contacts_all.favorite.FavoriteFragment

class FavoriteScrollListener(
    val fragment: FavoriteFragment,
) : RecyclerView.AdapterDataObserver() {
    /**
     * Per AdapterDataObserver, the first argument is the insert start position and the second is
     * the number of rows inserted.
     */
    override fun onItemRangeInserted(dx: Int, dy: Int) {
        val baseFragment = fragment
        val binding = baseFragment.binding as RecyclerBinding2?
        val list = binding?.recyclerView
        // The cast is non-nullable, so a null binding, recycler view or layout manager throws here
        // instead of skipping the scroll.
        val llm = (if (binding != null && list != null) list.layoutManager else null) as LinearLayoutManager

        // The list is touched only when findFirstVisibleItemPosition() returns 0.
        if (llm.findFirstVisibleItemPosition() == 0) {
            val b2 = (baseFragment.binding as RecyclerBinding2?)?.recyclerView
            b2?.scrollToPosition(0)
        }
    }
}
