/*
 * Jumps recyclerView (the second argument) to position through its layout manager, and does
 * nothing when no layout manager is attached.
 */
package app.chatroom.mediapreview

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(view: RecyclerView,
                               val recyclerView: RecyclerView,
                               val position: Int) : Runnable {
    override fun run() {
        recyclerView.layoutManager?.scrollToPosition(position)
    }
}
