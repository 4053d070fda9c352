/*
 * Holds content through MessageContentItem with a caller-chosen view type.
 */
package app.chat.messages

import gochat.thai.app.data.entity.realm.MessageContent

class ReplyMessageItem(
    content: MessageContent,
    viewType: Int
) : MessageContentItem(content, viewType)
