package util

import gochat.thai.app.data.entity.NotificationData
import model.SessionType

/**
 * The text line of a chat notification: the mention text when one was built, else the message the
 * payload carries. In a group the sender's name leads the line, unless the content is hidden (the
 * sender is then masked too).
 */
fun buildNotificationText(
    data: NotificationData,
    senderName: String,
    mentionText: String,
    hideContent: Boolean
): String {
    val body = mentionText.ifEmpty { data.messages ?: "" }
    return if (data.sessionType == SessionType.GROUP && senderName.isNotEmpty() && !hideContent)
        "$senderName: $body"
    else body
}
