/*
 * Pairs a session id with a mutable list of MessageEventData items.
 */
package app.event

import app.chat.MessageEventData

data class MessageEventUpdate(val sessionId: String, val messages: MutableList<MessageEventData>)
