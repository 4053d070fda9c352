/*
 * Both fields default, so an empty instance has null message and isStopAll false.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class MessageDestructStopEvent(val message: MessageContent? = null, val isStopAll: Boolean = false)
