/*
 * Pairs an id with a mutable list of message ids.
 */
package gochat.thai.app.data.entity

import androidx.annotation.Keep

@Keep
data class NotificationBadge(
    var id: String,
    var messageId: MutableList<String> = mutableListOf()
)
