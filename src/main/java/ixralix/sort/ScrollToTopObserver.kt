package ixralix.sort

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding
import gochat.thai.app.presentation.profile.shared_content.files.SharedContentFileFragment

class ScrollToTopObserver(private val fragment: SharedContentFileFragment) :
    RecyclerView.AdapterDataObserver() {
    /**
     * If row 0 was visible when rows were inserted, the list scrolls back to 0. New rows at the
     * top then show instead of pushing the view down.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (((fragment.binding as RefreshListBinding?)
                ?.listView
                ?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0)
            (fragment.binding as RefreshListBinding?)
                ?.listView
                ?.scrollToPosition(0)
    }
}
