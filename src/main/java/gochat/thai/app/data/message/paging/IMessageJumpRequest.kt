/*
 * Receives a jump's room id, the messages before the target, the loaded messages and the first
 * message's time.
 */
package gochat.thai.app.data.message.paging

import gochat.thai.app.data.entity.realm.MessageContent

interface IMessageJumpRequest {
    fun onSuccess(
        roomId: String,
        before: List<MessageContent>,
        messages: List<MessageContent>,
        firstMessageTime: Long,
    )
}
