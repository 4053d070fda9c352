/*
 * One search result: message id and timestamp plus display text.
 */
package app.chat.search

data class ChatSearchItem(
    val messageId: String,
    val messageTimeStamp: Long,
    val avatar: String,
    val content: String,
    val createTime: String,
    val displayName: String
)
