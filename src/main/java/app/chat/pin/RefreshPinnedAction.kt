/*
 * On a message update event, whose contents it does not read, sets the share flag, toggles
 * selection mode and closes the action menu.
 */
package app.chat.pin

import gochat.thai.app.presentation.chatroom.ChatRoomMessageEvent
import gochat.thai.app.presentation.pin.PinActivity

internal class RefreshPinnedAction(
    private val activity: PinActivity,
) : Function1<ChatRoomMessageEvent.MessageEventUpdate, Unit> {

    override operator fun invoke(alias: ChatRoomMessageEvent.MessageEventUpdate) {
        activity.fromShare = true
        activity.toggleSelectMode()
        activity.closeActionMenu()
    }

}
