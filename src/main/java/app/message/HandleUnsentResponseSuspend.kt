package app.message

import gochat.thai.app.data.remote.model.Containers
import app.chat.MessageGroup
import enums.ChatType2
import socket.CallSocketEvent

suspend fun handleUnsentResponseSuspend(
    repository: MessageRepository,
    data: Containers<List<MessageGroup>>
) {
    // Null data is skipped; otherwise the groups are stored as the socket's messages are (API data leaves a stored message as it was).
    data.data?.let {
        repository.localSource.messageSender.handleMessageEvent(null, it, ChatType2.SOCKET, CallSocketEvent.NONE)
    }
}
