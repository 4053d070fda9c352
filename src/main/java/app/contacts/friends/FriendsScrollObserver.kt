package app.contacts.friends

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.contacts.contacts_all.friends.FriendsFragment

/**
 * Keeps the list at position 0 while its first item is the first one shown.
 */
class FriendsScrollObserver(
    val fragment: FriendsFragment
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val linearLayoutManager = fragment.binding?.itemList?.layoutManager
        // The cast requires a LinearLayoutManager. Another manager, or a null binding or list,
        // makes this throw.
        if ((linearLayoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
            fragment.binding?.itemList?.scrollToPosition(0)
        }
    }
}
