package app.message

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.MessageContent
import app.chat.MessageGroup

suspend fun handleUnsentResponseSuspend(
    repository: MessageRepository,
    data: Containers<List<MessageGroup>>
) {
    // Null data is skipped; otherwise the list goes to sendSyncMessages.
    data.data?.let {
        // The answer is a list of message groups; their messages are what gets stored.
        repository.localSource.sendSyncMessages(it.flatMap(MessageGroup::messages))
    }
}
