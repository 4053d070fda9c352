/*
 * Starts a chat room activity for the event's room, but only when that room's session id differs
 * from the one the view model returns.
 */
package gochat.thai.app.presentation.chatroom

import gochat.thai.app.presentation.base.BaseActivity

internal class RoomSessionCheckAction(
    private val state: ChatRoomMessageEvent.MessageUIActionUpdate,
    private val fragment: ChatRoomFragment,
) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        val room = if (state.room?.sessionId != fragment.viewModel.getSessionIdOrEmpty()) {
            state.room
        } else {
            return
        }
        ChatRoomActivity.start(activity = activity, room = room)
    }
}
