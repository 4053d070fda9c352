/*
 * Forwards each search direction it receives to the activity's view model as an OnDirection search
 * action.
 */
package gochat.thai.app.presentation.chatroom

import search.SearchDirection

class DirectionListener(
    private val activity: ChatRoomActivity,
) : (SearchDirection) -> Unit {
    override fun invoke(it: SearchDirection) {
        activity.viewModel.handleEvent(ChatRoomAction.SearchAction.OnDirection(it))
    }
}
