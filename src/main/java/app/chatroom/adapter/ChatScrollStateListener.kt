/*
 * On every scroll-state change, removes the pending keyboard hide and the scroll-end task, then
 * posts the scroll-end task again 50 ms later. Going idle clears isBusy and isGroupedByTime.
 * Dragging or settling sets isGroupedByTime, which handleScroll sends with its direction reports.
 */
package app.chatroom.adapter

import androidx.recyclerview.widget.RecyclerView

class ChatScrollStateListener(private val controller: ChatMessageAdapter) :
    RecyclerView.OnScrollListener() {


    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        controller.mainHandler.removeCallbacks(controller.contentHelper)
        controller.mainHandler.removeCallbacks(controller.decorationListener)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                controller.isBusy = false
                controller.isGroupedByTime = false
                controller.mainHandler.postDelayed(
                    controller.decorationListener,
                    50L
                )
            }

            else -> {
                controller.isGroupedByTime = true
                controller.mainHandler.postDelayed(
                    controller.decorationListener,
                    50L
                )

            }
        }
    }
}
