/*
 * Passes chat-list callbacks to the fragment and its view model: showing or hiding the empty view,
 * clearing search, hiding progress, and firing the page, pin and chat refresh triggers.
 */
package app.chat.handlers

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chat.ChatListFragment
import gochat.thai.app.presentation.chat.OnChatListListener

class ChatListListenerImpl(private val fragment: ChatListFragment) : OnChatListListener {


    /**
     * Puts the adapter into its loading-more state and shows its footer before the room is pushed
     * into the view model's trigger.
     */
    override fun onLoadNextPage(room: Room) {
        fragment.roomAdapter.apply {
            this.isLoadingMore = true
            this.setLoadingFooter(true)
        }
        fragment.viewModel.roomClickTrigger.value = room
    }

    override fun onHideEmptyView() {
        fragment.updateEmptyView(false)
    }

    override fun onChatsEmpty() {
        fragment.updateEmptyView(true)
    }

    override fun onClearSearch() {
        fragment.fabBehavior?.clearSearch()
    }

    override fun onRefreshPins() {
        fragment.viewModel.combineTrigger.value = Unit
    }

    override fun onRefreshChats() {
        fragment.viewModel.apply {
            // Cancelling the queued timer before posting it again debounces refreshes: calls 50 ms
            // apart run it once, 200 ms after the last call.
            this.mainHandler.removeCallbacks(this.refreshTimer)
            this.mainHandler.postDelayed(this.refreshTimer, 200)
        }
    }

    override fun onUpdateChatSuccess() {
        fragment.hideProgress()
    }
}
