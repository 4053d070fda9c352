/*
 * Declares three operations: a keyword search over a room's messages, a next-page call keyed by
 * message id and position, and a jump to a match in a Room. None of them returns a value, and each
 * answers through a callback.
 */
package gochat.thai.app.data.message.helper

import gochat.thai.app.data.entity.realm.Room

interface MessageSearchHelper {
    fun searchMessage(roomId: String, keyword: String, result: IMessageSearchResult)
    fun searchMessageNextPage(roomId: String, messageId: String, position: Long, result: IMessageSearchResult)
    fun jump(room: Room, messageId: String, createAt: Long, keyword: String, result: IMessageSearchJumpResult)
}
