package app.message

import gochat.thai.app.data.remote.model.Containers
import local.MessageLocalDataSource

suspend fun handleUnsentResponseSuspend(
    repository: MessageRepository,
    data: Containers<List<Any>>
) {
    // Null data is skipped; otherwise the list goes to sendSyncMessages.
    data.getData()?.let {
        MessageLocalDataSource.sendSyncMessages(repository.localSource, it)
    }
}
