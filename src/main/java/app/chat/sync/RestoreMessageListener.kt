/*
 * Syncs restored history. When the source type is RESTORE, it suppresses kick handling and keeps
 * messages visible in rooms the user has left. It resets changeCount after every prepared message,
 * so restored messages add no change count.
 */
package app.chat.sync

import enums.ChatType2

import app.chat.realm.RoomHelper
import app.chat.realm.MessageRepository

import app.chat.MessageGroup

import io.realm.Realm

import socket.CallSocketEvent

import gochat.thai.app.data.entity.realm.MessageContent

internal class RestoreMessageListener(
    messageGroup: MessageGroup?, chatType: ChatType2,
    messageRepository: MessageRepository, callSocketEvent: CallSocketEvent?, realm: Realm
) : MessageSyncListener(messageGroup, chatType, messageRepository, callSocketEvent, realm) {
    override fun isKickAction(content: MessageContent): Boolean {
        return super.isKickAction(content) && fromType !== ChatType2.RESTORE
    }

    override fun shouldShowMessage(content: MessageContent, isDeletedByMessage: Boolean): Boolean {
        // A left room under RESTORE shows every message, even those the base would hide.
        val isLeftRestore: Boolean = RoomHelper.isRoomLeft(room) && fromType === ChatType2.RESTORE
        return super.shouldShowMessage(content, isDeletedByMessage) || isLeftRestore
    }

    override fun prepareMessage(content: MessageContent): MessageContent? {
        val message: MessageContent? = super.prepareMessage(content)
        // The reset comes after the base call, so whatever the base added to changeCount is
        // discarded.
        changeCount = 0
        return message
    }
}
