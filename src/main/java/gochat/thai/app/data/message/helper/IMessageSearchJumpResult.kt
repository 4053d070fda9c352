/*
 * Receives a search jump's keyword, the messages before and after the hit, and an unread count.
 */
package gochat.thai.app.data.message.helper

import gochat.thai.app.data.entity.realm.MessageContent

interface IMessageSearchJumpResult {
    fun onSearchResult(
        keyword: String,
        before: List<MessageContent>,
        after: List<MessageContent>,
        unreadCount: Long
    )
}
