package app.chat

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Pin update result; hasPinUpdate stays false and both fields empty unless set.
 */
data class PinContent(
    var msgMoveTo: MessageContent? = null,
    var msgDeleteOnPin: List<MessageContent> = arrayListOf(),
    var hasPinUpdate: Boolean = false
)
