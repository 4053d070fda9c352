package gochat.thai.app.presentation.chatroom

import gochat.thai.app.presentation.base.BaseActivity
import model.SessionType

/*
 * The room-state steps the chat screen runs when it redraws the room's bars.
 */

/** A blocked user: the toolbar offers no call. */
class BlockedToolbarAction(private val fragment: ChatRoomFragment) : (BaseActivity<*>) -> Unit {
    override fun invoke(activity: BaseActivity<*>) {
        fragment.getToolbar().setCanCall(false)
    }
}

/** Calls are offered in one-to-one rooms whose user is neither deleted nor an official account. */
fun ChatRoomViewModel.canCall(): Boolean =
    getRoomForDisplay()?.sessionType == SessionType.CHAT && !isDeletedAccount() && !isOfficialChat()

/** The share dialog for the chosen messages is done: the selection ends. */
class ShareDialogFinishCallback(private val fragment: ChatRoomFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetMessageSelection()
    }
}
