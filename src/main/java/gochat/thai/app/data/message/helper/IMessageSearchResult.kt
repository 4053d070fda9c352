/*
 * Receives a message search's total match count and the list of matched messages.
 */
package gochat.thai.app.data.message.helper

import gochat.thai.app.data.entity.realm.MessageContent

interface IMessageSearchResult {
    fun onSearchResult(total: Int, messages: List<MessageContent>)
}
