/*
 * Pin message tap callback that passes the content, which may be null, and its index straight to
 * PinMessageLayout.onPinMessageClick.
 */
package app.chatroom.actions

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.presentation.customview.pin_message.PinMessageLayout

class PinMessageCallback(private val layout: PinMessageLayout) : (MessageContent?, Int) -> Unit {
    override fun invoke(content: MessageContent?, index: Int) {
        layout.onPinMessageClick(content, index)
    }
}
