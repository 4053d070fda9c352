/*
 * Sends every scroll step's dy to the adapter's handleScroll, after removing the adapter's pending
 * keyboard hide and its delayed scroll-end task from the main handler.
 */
package app.chatroom.adapter

import androidx.recyclerview.widget.RecyclerView

class ChatScrollListener(private val controller: ChatMessageAdapter) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        controller.mainHandler.removeCallbacks(controller.contentHelper)
        controller.mainHandler.removeCallbacks(controller.decorationListener)
        controller.handleScroll(dy)

    }
}
