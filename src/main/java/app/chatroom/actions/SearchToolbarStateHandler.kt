/*
 * Renders a ChatRoomViewState into the activity's search UI: the top search toolbar and the bottom
 * search bar are visible only in search text mode, both take the search state, and the activity
 * then switches mode.
 */
package app.chatroom.actions

import android.view.View
import app.chat.search.ChatRoomKind
import app.databinding.ChatSearchBinding
import gochat.thai.app.presentation.chatroom.ChatRoomActivity

class SearchToolbarStateHandler (
    private val activity: ChatRoomActivity
) {

    suspend operator fun invoke(state: ChatRoomViewState) {
        with(activity.binding) {
            toolbarSearch.visibility = if (state.isSearchTextMode) View.VISIBLE else View.GONE
            toolbarSearch.setState(state.searchState)
            bottomSearch.apply {
                visibility = if (state.isSearchTextMode) View.VISIBLE else View.GONE
                setState(state.searchState)
            }
            when {
                // SEARCH needs both search text mode and LIST display; search text mode with any
                // other kind, or no search mode, goes to CHAT.
                state.isSearchTextMode && state.searchState.showAs == ChatRoomKind.LIST -> activity.switchMode(ChatRoomActivity.ChatMode.SEARCH)
                else -> activity.switchMode(ChatRoomActivity.ChatMode.CHAT)
            }
        }
    }

}
