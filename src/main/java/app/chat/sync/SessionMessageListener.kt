/*
 * Syncs a session: each message is stamped with the room's sessionId before base preparation, and
 * no per-message event is posted. The room's period time is widened once per added message.
 */
package app.chat.sync

import enums.ChatType2

import app.chat.MessageGroup

import app.chat.realm.MessageRepository

import socket.CallSocketEvent

import gochat.thai.app.data.entity.realm.MessageContent

import io.realm.Realm

internal class SessionMessageListener(
    messageGroup: MessageGroup?, chatType: ChatType2,
    messageRepository: MessageRepository, callSocketEvent: CallSocketEvent?, realm: Realm
) : MessageSyncListener(messageGroup, chatType, messageRepository, callSocketEvent, realm) {
    override fun syncPeriodTimes(content: MessageContent) {
        // The content argument is ignored; every added message, hidden or not, widens the period
        // in ascending timestamp order.
        for (content_ in addedMessages
            .sortedWith(TimestampComparator())
            .toMutableList()) updatePeriodTimeInRoom(content_.messageTimeStamp, content_.messageTimeStamp, false)
    }

    override fun prepareMessage(content: MessageContent): MessageContent? {
        content.sessionId = room?.sessionId ?: ""
        return super.prepareMessage(content)
    }

    override fun postMessageEvent(content: MessageContent) {
        // do nothing
    }
}
