package app.event

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Tick of a self-destructing message's countdown, posted on EventBus: millisUntil left, or
 * finished once the message is gone.
 */
data class MessageDestructTimerEvent(
    val message: MessageContent,
    val millisUntil: Long,
    val finished: Boolean
)
