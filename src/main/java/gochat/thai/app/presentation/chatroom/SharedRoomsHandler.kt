/*
 * Implements the function type (MessageShared) -> Unit, so an instance can be passed wherever such
 * a callback is expected; each event is wrapped with the fragment into a ShowRoomSnackbarAction
 * and given to handleAction.
 */
package gochat.thai.app.presentation.chatroom

/**
 * Handles [ChatRoomMessageEvent.MessageShared] — dispatches [ShowRoomSnackbarAction].
 */
class SharedRoomsHandler(
    private val fragment: ChatRoomFragment,
    private val handleAction: ((gochat.thai.app.presentation.base.BaseActivity<*>) -> Unit) -> Unit
) : (ChatRoomMessageEvent.MessageShared) -> Unit {

    override operator fun invoke(event: ChatRoomMessageEvent.MessageShared) {
        handleAction(
            ShowRoomSnackbarAction(
                fragment,
                event
            )
        )
    }
}
