package app.chat

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Pin update result; hasPinUpdate stays false and both fields empty unless set.
 */
data class PinContent(
    var msgMoveTo: MessageContent? = null,
    @JvmField
    var msgDeleteOnPin: List<MessageContent> = arrayListOf(),
    @JvmField
    var hasPinUpdate: Boolean = false
)
