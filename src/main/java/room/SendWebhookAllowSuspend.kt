package room

import gochat.thai.app.data.entity.realm.official.OaWebhookData
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.request.OaPolicyRequest
import app.repository.room.SendWebhookAllowBlock

suspend fun RoomRepository.sendWebhookAllowSuspend(body: OaPolicyRequest): Resource<Containers<OaWebhookData>> {
    // Only performs the remote call; the returned webhook data is not stored locally here.
    return remoteSource.getResult { SendWebhookAllowBlock(remoteSource, body)() }
}
