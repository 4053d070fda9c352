package app.chat.messages

import app.callback.getStartOfDay
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import activity.observers.ChatMessageItem
import java.util.Date

/**
 * Item with an optional text and date; grouped by the start of that day when a date is set.
 */
class MediaMessageItem(val content: String? = null, val date: Date? = null) : ChatMessageItem(0) {
    override val status: MessageStatus? = null
    override val media: List<ResultMedia>? = null
    override val messageContent: MessageContent? = null
    /**
     * This is recomputed on each read. A date at 15:30 groups under the start of that day, and
     * with no date the base value is used.
     */
    override val groupDataTime: Long
        get() = date?.let { getStartOfDay(it).timeInMillis } ?: super.groupDataTime
    override val isStatusComplete: Boolean = false
}
