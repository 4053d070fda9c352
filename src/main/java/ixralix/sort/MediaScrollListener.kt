/*
 * Watches scrolling of the host adapter's list. On a downward scroll outside selection mode, once
 * 15 or fewer items remain past the visible ones, it finds the last item that has a description.
 * It passes that item's media and index to the host's onItemClickListener.
 */
package ixralix.sort

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MediaScrollListener(val host: SharedFilesAdapter): RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // Unchecked cast: the host's RecyclerView must be set and use a LinearLayoutManager, or
        // this throws.
        val lastVisibleItem = (host.recyclerView?.layoutManager as LinearLayoutManager)

        val lastVisibleItemPos = lastVisibleItem.childCount

        // Example: 10 attached children starting at position 80 give 90; with 100 items the
        // remaining 10 meet the threshold of 15.
        val lastVisiblePosition = lastVisibleItemPos + lastVisibleItem.findFirstVisibleItemPosition()

        // This runs on every qualifying scroll event, so the listener can be invoked repeatedly
        // for the same item.
        if(dy > 0 && host.items.size - lastVisiblePosition <= 15 && !host.selectionMode) {
            var translationDesc = -1

            // last item that has a description
            val iterator = host.items.listIterator(host.items.size)
            while (iterator.hasPrevious()) {
                if (iterator.previous().description != null) {
                    // After previous(), nextIndex() is the index of the element just returned,
                    // e.g. 4 for the last item of a five-item list.
                    translationDesc = iterator.nextIndex()
                    break
                }
            }

            if(translationDesc >= 0)
                host.onItemClickListener?.invoke(host.items[translationDesc].media, translationDesc)
        }
    }
}
