/*
 * Watches a list's scrolling and, on each downward scroll that brings the end within 15 items,
 * passes the last item with a non-null description and its index to the adapter's onMediaClick
 * callback, unless the adapter is in selection mode.
 */
package app.sharedmedia

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(private val adapter: MediaPreviewAdapter) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val linearLayoutManager = adapter.recyclerView?.layoutManager as LinearLayoutManager
        val visibleItemCount = linearLayoutManager.childCount
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        // Position just past the last visible child: first visible 80 with 6 children gives 86, so
        // 100 items leave 14 remaining and the check fires.
        val reachingEnd = firstVisibleItemPosition + visibleItemCount

        // Check if we're scrolling down
        if (dy > 0) {
            val items = adapter.items
            val totalItems = items.size
            val remainingItems = totalItems - reachingEnd

            // Load more when within 15 items of the end
            if (remainingItems <= 15 && !adapter.selectionMode) {
                val items2 = adapter.items
                var lastLoadedItemIndex = -1

                // Find the last loaded item (with description != null)
                for (i in items2.indices.reversed()) {
                    if (items2[i].description != null) {
                        lastLoadedItemIndex = i
                        break
                    }
                }
                if (lastLoadedItemIndex >= 0) {
                    items2[lastLoadedItemIndex].media?.let { adapter.onMediaClick?.invoke(it, lastLoadedItemIndex) }
                }
            }
        }
    }
}
