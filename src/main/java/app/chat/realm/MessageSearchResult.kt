package app.chat.realm

import gochat.thai.app.data.entity.realm.MessageContent

/**
 * One page of a keyword search in a room: the number of all matching messages (which can exceed
 * the page) and the messages of the page.
 */
class MessageSearchResult(val total: Long, val messages: List<MessageContent>)
