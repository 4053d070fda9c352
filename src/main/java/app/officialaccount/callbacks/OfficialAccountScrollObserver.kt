/*
 * Keeps the official-account list pinned to the top: when rows are inserted while the first fully
 * visible item is position 0, it scrolls back to position 0.
 */
package app.officialaccount.callbacks

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonListBinding4
import gochat.thai.app.presentation.contacts.contacts_all.official_account.OfficialAccountFragment

class OfficialAccountScrollObserver(val fragment: OfficialAccountFragment) :
    RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView = (fragment.binding as ButtonListBinding4?)?.recyclerView
        // A null binding or recycler view makes this cast throw instead of skipping.
        val layoutManager = recyclerView?.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        // A list scrolled away from the top is left where it is.
        if (position == 0) (fragment.binding as ButtonListBinding4?)?.recyclerView?.scrollToPosition(0)
    }
}
