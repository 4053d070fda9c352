/*
 * Mutable unread-message state: the first and last unread entries, the loaded messages, and two
 * nullable flags that default to false.
 */
package app.chat

import gochat.thai.app.data.entity.realm.MessageContent

data class UnReadMessage(
        var topUnRead: MessageContent? = null,
        var lastUnRead: MessageContent? = null,
        var messages: List<MessageContent>? = null,
        var isShowUnRead: Boolean? = false,
        var isLoadBottomToTop: Boolean? = false
)
