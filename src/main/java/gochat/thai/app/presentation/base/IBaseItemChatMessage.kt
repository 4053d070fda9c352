/*
 * Read-only view of a chat message item: its attached media, its content and its status.
 */
package gochat.thai.app.presentation.base

import enums.MessageStatus
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia

interface IBaseItemChatMessage {

    val media: List<ResultMedia>
    val messageContent: MessageContent
    val status: MessageStatus
}
