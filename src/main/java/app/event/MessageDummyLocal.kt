/*
 * Pairs a MessageContent with an isMessageSuccess flag; equality compares both.
 */
package app.event

import gochat.thai.app.data.entity.realm.MessageContent

data class MessageDummyLocal(val message: MessageContent, val isMessageSuccess: Boolean)
