package app.event

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * With no arguments, message is null and isStopAll is false.
 */
data class MessageDestructStop(val message: MessageContent? = null, val isStopAll: Boolean = false)
