package gochat.thai.app.presentation.chatroom

import app.chatroom.actions.PinLauncher
import app.chat.model.OtherMessageType
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.customview.other_message_type.OtherMessageTypeLayout
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout

/*
 * The pinned-messages bar's callbacks, as the chat screen sets them in onViewCreated.
 */

/** The close button (shown with one pin) hides the bar. */
class ClosePinCallback(private val fragment: ChatRoomFragment) : (List<MessageContent>) -> Unit {
    override fun invoke(pins: List<MessageContent>) {
        fragment.hidePinMessage()
    }
}

/** The list button (shown with two pins or more) opens the room's pinned messages. */
class PinViewCallback(private val fragment: ChatRoomFragment) : (List<MessageContent>) -> Unit {
    override fun invoke(pins: List<MessageContent>) {
        fragment.runWhenAdded(PinLauncher(fragment))
    }
}

/**
 * A tap on the shown pin steps the bar to the pin before it (wrapping from the first to the last)
 * and brings that message into view (the bar's position lookup).
 */
class PinContentCallback(private val layout: PinMessageLayout) : (MessageContent?, Int?) -> Unit {
    override fun invoke(content: MessageContent?, position: Int?) {
        if (layout.pinMessages.size > 1) {
            // showPinAt takes the index one ahead of the pin it shows.
            layout.showPinAt(position ?: 0, true)
        }
    }
}

/** The other-message-type menu leaves out the given types (an official room has no contact item). */
fun OtherMessageTypeLayout.setHiddenItems(items: ArrayList<OtherMessageType>) = excludeMessageTypes(items)
