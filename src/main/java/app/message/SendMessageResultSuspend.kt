package app.message

import gochat.thai.app.data.remote.model.Containers
import local.MessageLocalDataSource

suspend fun sendMessageResultSuspend(
    repository: MessageRepository,
    data: Containers<List<Any>>
) {
    // A response without data is ignored and nothing is written locally.
    data.getData()?.let {
        MessageLocalDataSource.sendSyncMessages(repository.localSource, it)
    }
}
