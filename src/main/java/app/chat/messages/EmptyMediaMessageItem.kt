/*
 * Chat message item of the given view type whose status, media and content are null, with a group
 * time of zero and status not complete.
 */
package app.chat.messages

import enums.MessageStatus
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import activity.observers.ChatMessageItem

/**
 * Item with no content, media or status.
 */
class EmptyMediaMessageItem(viewType: Int) : ChatMessageItem(viewType) {
    override val status: MessageStatus? = null
    override val media: List<ResultMedia>? = null
    /**
     * Fixed at zero rather than the base grouping time.
     */
    override val groupDataTime: Long = 0
    override val messageContent: MessageContent? = null
    override val isStatusComplete: Boolean = false
}
