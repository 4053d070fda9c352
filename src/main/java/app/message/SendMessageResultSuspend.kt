/*
 * Stores the groups from an API response through handleMessageEvent tagged ChatType2.API. A
 * response whose data is null changes nothing.
 */
package app.message

import gochat.thai.app.data.remote.model.Containers
import app.chat.MessageGroup
import enums.ChatType2
import socket.CallSocketEvent

suspend fun sendMessageResultSuspend(
    repository: MessageRepository,
    data: Containers<List<MessageGroup>>
) {
    data.data?.let {
        repository.localSource.messageSender.handleMessageEvent(null, it, ChatType2.API, CallSocketEvent.NONE)
    }
}
