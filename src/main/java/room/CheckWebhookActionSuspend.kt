package room

import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.request.OaPolicyRequest
import app.repository.room.CheckWebhookActionBlock

/**
 * Returns Containers<*>: callers can check status but get no typed payload.
 */
suspend fun RoomRepository.checkWebhookActionSuspend(body: OaPolicyRequest): Containers<*> {
    return remoteSource.execute(CheckWebhookActionBlock(remoteSource, body, null))
}
