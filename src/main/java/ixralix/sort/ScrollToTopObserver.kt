/*
 * Pins the list to the top when rows are inserted while the first row is visible, so new top rows
 * come into view.
 */
package ixralix.sort

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class ScrollToTopObserver(private val fragment: SharedContentFileFragment) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        // With no binding there is no view, so the callback does nothing.
        val listView = fragment.binding?.listView ?: return
        if ((listView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0)
            listView.scrollToPosition(0)
    }
}
