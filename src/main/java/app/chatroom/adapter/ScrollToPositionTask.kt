/*
 * A Runnable that, when run, scrolls position to an offset of minus the height of the view passed
 * as adapter. It does so only when the layout manager already has a view for that position;
 * otherwise it does nothing.
 */
package app.chatroom.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionTask(
    recyclerView: RecyclerView,
    private val layoutManager: LinearLayoutManager,
    private val position: Int,
    private val controller: ChatMessageAdapter,
    private val adapter: RecyclerView
) : Runnable {

    override fun run() {
        if (layoutManager.findViewByPosition(position) != null) {
            layoutManager.scrollToPositionWithOffset(
                position,
                adapter.height * -1
            )
        }
    }
}
