package app.contacts.group

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.contacts.contacts_all.groups.GroupFragment

/**
 * Requires the list's layout manager to be a LinearLayoutManager. A null binding or another
 * manager type makes the cast throw.
 */
class GroupScrollListener(private val fragment: GroupFragment) :
    RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(
        positionStart: Int,
        itemCount: Int
    ) {
        // Keep the list at the top when its first item is the first one visible
        val mng: RecyclerView.LayoutManager? =
            fragment.binding?.list?.layoutManager
        val firstVisible: Int =
            (mng as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisible == 0) fragment.binding?.list?.scrollToPosition(0)
    }
}
