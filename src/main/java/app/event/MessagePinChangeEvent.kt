/*
 * Wraps a read-only List of MessageContent entries; the class body declares nothing more.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class MessagePinChangeEvent(val messages: List<MessageContent>) {
}
