/*
 * Rebuilds message groups from restored messages and passes them to the message sender as a
 * RESTORE event with no socket event. Messages lacking a session id are dropped; the rest are
 * grouped by group message id, else session id, and each group is sorted by creation time.
 */
package app.message

import socket.CallSocketEvent
import enums.ChatType2
import app.chat.MessageGroup
import app.chat.sync2.CreateTimeComparator
import app.ui.currentDate
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.utils.TimeUtils

class RestoreSessionMessages(
    private val repository: MessageRepository,
    private val messages: List<MessageContent>,
) : () -> Any {
    override fun invoke(): Any {
        val messageSender = repository.localSource.messageSender
        val sessionMessages = messages.filter { it.sessionId.isNotEmpty() }
        val messageGroups = sessionMessages
            .groupBy { it.groupMessageId ?: it.sessionId }
            .map { (messageId, contents) ->
                MessageGroup().apply {
                    groupMessageId = messageId
                    // groupBy yields no empty groups and every member passed the filter, so this
                    // is the first message's session id.
                    sessionId = contents.firstOrNull { it.sessionId.isNotEmpty() }?.sessionId ?: ""
                    messages = contents.sortedWith(CreateTimeComparator()).toMutableList()
                    messages?.forEach { item ->
                        val loginTime = UserInstance.PrefManagerHolder.instance.preference
                            .sharedPreferences.getString("key_login_time", "") ?: ""
                        // Each message gets the parsed stored login time, or the current date when
                        // parsing gives null.
                        item.restoreTime = TimeUtils.parseDate(loginTime) ?: currentDate()
                    }
                }
            }
        return messageSender.handleMessageEvent(
            list = null,
            messageGroup = messageGroups,
            chatType = ChatType2.RESTORE,
            event = CallSocketEvent.NONE,
        )
    }
}
