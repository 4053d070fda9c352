package app.message

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.entity.realm.MessageContent

suspend fun handleUnsentResponseSuspend(
    repository: MessageRepository,
    data: Containers<List<Any>>
) {
    // Null data is skipped; otherwise the list goes to sendSyncMessages.
    data.data?.let {
        repository.localSource.sendSyncMessages(it as List<MessageContent>)
    }
}
