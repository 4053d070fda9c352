/*
 * Syncs group chats with all of MessageSyncListener's behaviour; its one override only forwards
 * shouldShowMessage to the base, and unlike its siblings it requires a non-null MessageGroup.
 */
package app.chat.sync

import enums.ChatType2

import app.chat.realm.MessageRepository

import app.chat.MessageGroup

import io.realm.Realm

import socket.CallSocketEvent

import gochat.thai.app.data.entity.realm.MessageContent

internal class GroupMessageListener(
    groupMessages: MessageGroup, chatType: ChatType2,
    messageRepository: MessageRepository, callSocketEvent: CallSocketEvent?, realm: Realm
) : MessageSyncListener(groupMessages, chatType, messageRepository, callSocketEvent, realm) {
    override fun shouldShowMessage(content: MessageContent, isDeletedByMessage: Boolean): Boolean {
        return super.shouldShowMessage(content, isDeletedByMessage)
    }
}
