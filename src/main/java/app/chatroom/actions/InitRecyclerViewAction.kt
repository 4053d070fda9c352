/*
 * Connects the view model's adapter and the chat list RecyclerView in both directions, turns off
 * item animations and attaches swipe handling through ItemTouchHelper, with swipes routed to
 * ChatRoomSwipeListener and swipe state reported to the fragment.
 */
package app.chatroom.actions

import androidx.recyclerview.widget.ItemTouchHelper
import app.presentation.callbacks.SwipeToActionCallback
import gochat.thai.app.presentation.base.BaseActivity
import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import gochat.thai.app.presentation.chatroom.ChatRoomSwipeListener

class InitRecyclerViewAction(private val fragment: ChatRoomFragment) :
    (BaseActivity<*>) -> Unit {

    override fun invoke(activity: BaseActivity<*>) {

        with(fragment.viewModel.adapter) {
            this.recyclerView = fragment.binding.rvItems
        }

        fragment.binding.rvItems.adapter = fragment.viewModel.adapter
        // A null item animator makes item changes appear at once, without the default animations.
        fragment.binding.rvItems.itemAnimator = null

        ItemTouchHelper(
            SwipeToActionCallback()
                .apply {
                    this.context = activity
                    this.swipeAction = ChatRoomSwipeListener(fragment)
                    this.stateListener = fragment
                }
        ).apply {
            attachToRecyclerView(fragment.binding.rvItems)
        }
    }

}
