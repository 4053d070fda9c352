/*
 * Wraps a single MessageContent; data-class equality compares that message.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class MessageDestructDestroyEvent(val message: MessageContent)
