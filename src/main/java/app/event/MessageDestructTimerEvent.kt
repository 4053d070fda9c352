package app.event

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * isFinished is passed in separately and is never derived from millisUntil.
 */
data class MessageDestructTimerEvent(val message: MessageContent, val millisUntil: Long, val isFinished: Boolean)
