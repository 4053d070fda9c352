/*
 * Wraps a read-only List of MessageContent entries in the messageContent property.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class UnSentImage(val messageContent: List<MessageContent>)
