package app.chat.handlers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gochat.thai.app.presentation.chat.ChatListFragment

class ChatListScrollObserver(private val fragment: ChatListFragment) : RecyclerView.g_2() {
    /**
     * Called on every scroll. The cast requires the list to use a LinearLayoutManager.
     */
    override fun d(dx: Int, dy: Int) {
        if ((fragment.binding?.listView?.layoutManager as LinearLayoutManager).R0() == 0) {
            fragment.binding?.listView?.n0(0)
        }
    }
}
