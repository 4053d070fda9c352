package room

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.request.OaPolicyRequest
import app.repository.room.SendWebhookAllowBlock

suspend fun RoomRepository.sendWebhookAllowSuspend(body: OaPolicyRequest): Containers<Room> {
    // Only performs the remote call; the returned Room is not stored locally here.
    return remoteSource.execute(SendWebhookAllowBlock(remoteSource, body, null))
}
