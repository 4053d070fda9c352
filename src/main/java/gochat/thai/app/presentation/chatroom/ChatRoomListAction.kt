package gochat.thai.app.presentation.chatroom

import gochat.thai.app.presentation.base.BaseActivity

/**
 * Leaves the chat room for the chat list, as the server's "4001" answer asks (the room is no
 * longer open to this user).
 */
class ChatRoomListAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        activity.onBackPressed()
    }
}
