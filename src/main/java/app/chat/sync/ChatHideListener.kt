/*
 * Syncs a chat that accepts and saves every message but marks filtered ones with isHideInChat
 * instead of dropping them, and posts no per-message event. prepareMessage computes that flag and
 * stamps the room's sessionId. syncPeriodTimes then widens the room's period only with visible
 * added messages. onSyncFinished marks the pin sync complete and broadcasts a detached copy of the
 * room.
 */
package app.chat.sync

import app.event.EventBus
import app.event.RoomListUpdateEvent
import app.event.RoomUpdateEvent

import app.chat.realm.MessageRepository

import app.chat.MessageGroup

import io.realm.Realm

import enums.ChatType2

import socket.CallSocketEvent

import gochat.thai.app.data.entity.realm.MessageContent

internal class ChatHideListener(
    messageGroup: MessageGroup?, chatType: ChatType2,
    messageRepository: MessageRepository, callSocketEvent: CallSocketEvent?, realm: Realm
) : MessageSyncListener(messageGroup, chatType, messageRepository, callSocketEvent, realm) {
    override fun shouldShowMessage(content: MessageContent, isDeletedByMessage: Boolean): Boolean {
        return true
    }

    override fun shouldSaveMessage(content: MessageContent, isDeletedByMessage: Boolean): Boolean {
        return true
    }

    override fun postMessageEvent(content: MessageContent) {
        // do nothing
    }

    override fun onSyncFinished() {
        val room = room
        if (room != null && !room.isSyncPinComplete) {
            room.isSyncPinComplete = true
        }
        if (room != null) {
            // copyFromRealm gives subscribers an unmanaged copy that is not tied to this Realm
            // instance.
            val newRoom = realm.copyFromRealm(room)
            EventBus.post(RoomUpdateEvent(newRoom))
            EventBus.post(RoomListUpdateEvent(newRoom))
        }
    }

    override fun syncPeriodTimes(content: MessageContent) {
        // The content argument is ignored: each added message with isHideInChat false widens the
        // period by its own timestamp, in ascending timestamp order.
        for (content_ in addedMessages.sortedWith(TimestampComparator()).toMutableList()) if (!content_.isHideInChat) updatePeriodTimeInRoom(
            content_.messageTimeStamp, content_.messageTimeStamp, false
        )
    }

    override fun prepareMessage(content: MessageContent): MessageContent {
        // The block flag hides only messages from other senders, so a blocked message the current
        // user sent stays visible.
        val isBlocked = content.blockMessage && content.getSenderId() != myUserId
        val isVisibleSender = !isVisibleSender(content)
        val isWithinMembership = !isWithinMembership(content)
        val isDeletedByRoom = isDeletedByRoom(content)
        // Any single condition is enough to hide the message.
        val isHidden = isWithinMembership || isDeletedByRoom || isBlocked || isVisibleSender

        updateStatus(content, null)

        content.sessionId = room?.sessionId ?: ""
        content.isHideInChat = isHidden

        return content
    }
}
