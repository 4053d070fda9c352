package app.chat.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatListScrollObserver(private val fragment: ChatListFragment) : RecyclerView.AdapterDataObserver() {
    /**
     * Called when rows are inserted: a list showing its first row stays at the top. The cast requires the list to use a LinearLayoutManager.
     */
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if ((fragment.binding?.listView?.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
            fragment.binding?.listView?.scrollToPosition(0)
        }
    }
}
