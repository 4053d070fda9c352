package room

import gochat.thai.app.data.remote.request.OaPolicyRequest
import app.repository.room.CheckWebhookActionBlock

/**
 * Returns the call's Resource: callers can check its status.
 */
suspend fun RoomRepository.checkWebhookActionSuspend(body: OaPolicyRequest) =
    remoteSource.getResult { CheckWebhookActionBlock(remoteSource, body)() }
