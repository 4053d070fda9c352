/*
 * Forwards each chosen ChatRoomKind to the activity's view model as an OnShowAs search action.
 */
package gochat.thai.app.presentation.chatroom

import app.chat.search.ChatRoomKind

class ShowAsListener(
    private val activity: ChatRoomActivity,
) : (ChatRoomKind) -> Unit {
    override fun invoke(it: ChatRoomKind) {
        activity.viewModel.handleEvent(ChatRoomAction.SearchAction.OnShowAs(it))
    }
}
