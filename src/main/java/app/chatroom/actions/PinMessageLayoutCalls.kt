package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout

/** A tapped pinned message (with its index in the bar) goes to the layout's content callback. */
fun PinMessageLayout.onPinMessageClick(content: MessageContent?, index: Int) {
    pinContentCallback?.invoke(content, index)
}
